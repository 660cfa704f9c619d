package com.dk.placesaroundme.map;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @brief Class ScrollUtils. Keyboard and scroll helpers for the lists.
 */
final public class ScrollUtils
{
	/**
	 * @brief A scrolled list takes the screen from the keyboard.
	 */
	static public void handleScroll(final RecyclerView recyclerView)
	{
		hideKeyboard(recyclerView);
	}

	/**
	 * Jumps without animation, so the first row shows at once.
	 */
	static public void scrollToTop(final RecyclerView recyclerView)
	{
		recyclerView.scrollToPosition(0);
	}

	/**
	 * @brief Hides the soft keyboard shown for the given view's window; a null view does nothing.
	 */
	static public void hideKeyboard(final View view)
	{
		if (view != null)
		{
			InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Flags 0 hide the keyboard whether it was shown implicitly or explicitly.
			manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
