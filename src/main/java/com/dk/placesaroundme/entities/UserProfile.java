package com.dk.placesaroundme.entities;

import com.dk.placesaroundme.inject.data.PrefsStore;

/**
 * @brief Class UserProfile. POJO to help encapsulate user profile data.
 */
public final class UserProfile
{
	//-------------------------------------------------------------------------
	// Member data
	//-------------------------------------------------------------------------

	public String facebookId;
	public String userName;

	//-------------------------------------------------------------------------
	// Constructor(s) / Destructor
	//-------------------------------------------------------------------------

	/**
	 * @brief Constructor
	 */
	public UserProfile(final PrefsStore prefsStore)
	{
		// Values are copied once at construction, so later preference changes are not reflected.
		// Missing keys yield the given default instead of null.
		facebookId = prefsStore.prefs.getString("FB_ID", "");
		userName = prefsStore.prefs.getString("USER_NAME", "");
	}
}
