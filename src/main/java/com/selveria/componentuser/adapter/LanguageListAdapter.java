/*
 * Shows language names in a list and marks one row as selected. It does this by comparing a stored
 * position with each row's layout position. The selected row gets a visible check and the primary
 * colour, and other rows get the main text colour. selectedPosition starts at 0, so the first row
 * shows as selected until setSelectedPosition is called.
 */
package com.selveria.componentuser.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selveria.basic.bean.response.LanguageBean;
import com.selveria.basic.util.ResUtils;
import com.selveria.componentuser.R;
import com.solvator.quickadapter.AdapterWrap;

public class LanguageListAdapter extends AdapterWrap<LanguageBean, BaseViewHolder> {
    private int selectedPosition;

    public LanguageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.item_language_text, item.getName())
                .setVisible(R.id.item_language_check,selectedPosition == helper.getLayoutPosition());
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.item_language_text,ResUtils.getColor(com.selveria.basic.R.color.primary_color));
        } else {
            helper.setTextColor(R.id.item_language_text,ResUtils.getColor(com.selveria.basic.R.color.main_text_color));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so the previously selected row is cleared and the new one is
        // highlighted.
        notifyDataSetChanged();
    }
}
