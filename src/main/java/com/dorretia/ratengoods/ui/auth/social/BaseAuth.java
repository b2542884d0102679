/*
 * Holds the activity that a social sign-in helper reports to, and drops that reference when
 * destroy is called.
 */
package com.dorretia.ratengoods.ui.auth.social;

import com.dorretia.ratengoods.ui.base.activities.RngActivity;

public class BaseAuth {

	protected RngActivity mContext;

	public BaseAuth(RngActivity context) {
		mContext = context;
	}

	public void destroy() {
		mContext = null;
	}

}
