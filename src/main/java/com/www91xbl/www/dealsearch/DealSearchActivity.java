/*
 * Search screen whose search button passes the box's current text to AppUtils.openSearchList. The
 * tests show that call starting SearchListTabActivity with the text as EXTRA_SEARCH_NAME. The
 * clear button's ClearTextListener reaches the box through getSearchEdit, which works because
 * searchEdit is assigned before either listener is set.
 */
package com.www91xbl.www.dealsearch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.www91xbl.www.R;

import unnamed.AppUtils;
import unnamed.ClearTextListener;

/**
 * 商品搜索：输入关键字搜索，可一键清空输入框。
 */
public class DealSearchActivity extends Activity {

    private EditText searchEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deal_search);

        searchEdit = findViewById(R.id.search_edit);
        findViewById(R.id.clear).setOnClickListener(new ClearTextListener(this));
        // The text is read at click time, not at setup, so it is whatever the box holds at that
        // moment; empty text is passed on as is.
        findViewById(R.id.search).setOnClickListener(
                v -> AppUtils.openSearchList(this, searchEdit.getText().toString()));
    }

    public static EditText getSearchEdit(DealSearchActivity activity) {
        return activity.searchEdit;
    }
}
