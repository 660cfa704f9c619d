package com.dk.placesaroundme.entities;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * @brief Class ForceUpdate. Describes a force update object.
 */
@ParseClassName("ForceUpdate")
public final class ForceUpdate extends ParseObject
{
	/**
	 * Has no typed fields. Values are read through ParseObject getters keyed by column name, under
	 * the server class ForceUpdate.
	 */
	static public final String logTag = ForceUpdate.class.getSimpleName();

	//-------------------------------------------------------------------------
	// Constructor(s) / Destructor
	//-------------------------------------------------------------------------

	/**
	 * @brief Constructor
	 */
	public ForceUpdate()
	{
	}
}
