/*
 * Holds a paged reply of timeline card items, with the page size and index beside the list;
 * callers can read only the data wrapper and its items.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

public class STimelineCardDataResponse {

    private DataBean data;
    private String message;
    private String status;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CardItemsBean> items;
        private int itemsPerPage;
        private int pageIndex;

        public List<CardItemsBean> getItems() {
            return items;
        }
    }
}
