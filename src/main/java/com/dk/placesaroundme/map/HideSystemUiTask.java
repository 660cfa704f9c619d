package com.dk.placesaroundme.map;

import android.view.View;

/**
 * @brief Internal class HideSystemUiTask. Switches a given view to full screen system UI mode.
 */
final public class HideSystemUiTask implements Runnable
{

	//-------------------------------------------------------------------------
	// Member data
	//-------------------------------------------------------------------------

	private final View view;


	//-------------------------------------------------------------------------
	// Constructor(s) / Destructor
	//-------------------------------------------------------------------------

	/**
	 * @brief Constructor
	 */
	public HideSystemUiTask(final View view)
	{
		// This is a Runnable so it can be posted, for example with View.post, and run on the UI
		// thread.
		this.view = view;
	}

	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	@Override
	public void run()
	{
		// This sets the flags outright, so any other system UI flags on the view are cleared and
		// only FULLSCREEN remains.
		view.setSystemUiVisibility( View.SYSTEM_UI_FLAG_FULLSCREEN );
	}
}
