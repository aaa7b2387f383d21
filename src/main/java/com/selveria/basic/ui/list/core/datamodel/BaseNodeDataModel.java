package com.selveria.basic.ui.list.core.datamodel;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;

/**
 * A list row that is also an expandable node of a node adapter (its children: childNode).
 */
public abstract class BaseNodeDataModel extends BaseExpandNode implements ListBaseDataModel {
}
