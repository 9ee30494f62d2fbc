package com.nortaria.api.data;

import android.content.Context;

import com.nymeocu.nymeocu.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Java-serializable. The fixed serialVersionUID lets stored or passed copies keep loading as long
 * as the field layout stays compatible.
 */
public class OrbTransaction implements Serializable
{
	private static final long serialVersionUID = 5823103735453334763L;

	public long id;
	public BigDecimal amount;
	public BigDecimal balance;
	public String description;
	public String displayDate;
	public boolean isDebit;
	/**
	 * Transient, so pending is skipped by serialization and always reads back as false on a
	 * deserialized copy.
	 */
	public transient boolean pending;
	public boolean isRemoteDeposit;
	public boolean hasCheckImage;
	public boolean displayRunningBalance = true; //Turn this off if you don't want to display running balance
	public BigInteger checkNumber;
	
	public List<String> categories;	
	
	/**
	 * Never returns an empty description: null or empty falls back to the localized placeholder.
	 */
	public String getDescription(Context ctx)
	{
		if (description == null || description.isEmpty())
		{
			// Fall back to a placeholder text when no description is present
			return ctx.getString(R.string.accounts_no_description_available);
		}
		return description;
	}
}
