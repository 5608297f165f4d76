package com.renvaria.android.traq.routes.apimodel;

import java.util.List;

import unnamed.k73;
import unnamed.m73;

/**
 * One page of route items with its paging values. The Integer fields stay null, not 0, when the
 * payload leaves them out.
 */
public class Data {

    @m73("items")
    @k73
    public List<Item> items = null;
    @m73("itemsPerPage")
    @k73
    public Integer itemsPerPage;
    @m73("pageIndex")
    @k73
    public Integer pageIndex;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

}
