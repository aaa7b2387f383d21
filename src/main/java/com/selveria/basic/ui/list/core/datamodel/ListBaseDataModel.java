package com.selveria.basic.ui.list.core.datamodel;

/**
 * One row of a multi-type list; its item type picks the layout or provider that draws it.
 */
public interface ListBaseDataModel {
    int getItemType();
}
