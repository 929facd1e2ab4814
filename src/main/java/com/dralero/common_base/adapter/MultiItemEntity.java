package com.dralero.common_base.adapter;

/** A row of a list with several row layouts: its type picks the layout. */
public interface MultiItemEntity {
    int getItemType();
}
