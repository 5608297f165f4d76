/*
 * Holds the reply to saving timeline cards: the saved items come back as a flat list, not paged,
 * and toString renders data, message and status together.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

public class STimelineCardSaveResponse {
    private List<CardItemsBean> data;
    private String message;
    private String status;

    public List<CardItemsBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "TimelineCardSaveResponse{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
