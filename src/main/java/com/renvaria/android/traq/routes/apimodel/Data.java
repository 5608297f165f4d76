/*
 * Gson model for one page of routes: the route items together with the page size and the page
 * index. SGetRoutesResponse holds one of these under "data". The boxed Integers stay null rather
 * than 0 when the JSON omits them.
 */
package com.renvaria.android.traq.routes.apimodel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Stays null when the JSON has no "items" key, so callers must not assume a list.
     */
    @SerializedName("items")
    @Expose
    public List<Item> items = null;
    @SerializedName("itemsPerPage")
    @Expose
    public Integer itemsPerPage;
    @SerializedName("pageIndex")
    @Expose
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
