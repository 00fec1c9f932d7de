/*
 * Hands two layout ids to ViewsPagerAdapter. A third page would need another id here and a reader
 * of getViews() that knows its index.
 */
package com.activity.e_record.adapter;

import android.content.Context;

import com.pridenix.health.R;
import com.util.ViewsPagerAdapter;

/**
 * The two e-record pages: physical-exam lookup (page 0) and online consulting (page 1). Both are
 * built in the constructor; Head_CorpuscleFilesFragment_0 reads them from getViews() in this
 * order.
 */
public class EPagerAdapter extends ViewsPagerAdapter {

	public EPagerAdapter(Context context) {
		super(context, R.layout.zh_e_record_physical_consult, R.layout.zh_e_record_consult_online);
	}

}
