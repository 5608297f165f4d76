/*
 * Pairs an HTTP status code with buddy message items of the server reply's Item type; the list is
 * stored by reference as passed.
 */
package com.renvaria.coveaccess.fitnessbuddies.model;

import com.renvaria.coveaccess.model.server.SFitnessBuddiesMessagesResponse;

import java.util.List;

public class GetFitnessBuddiesMessagesResponse {

    public int code;
    public List<SFitnessBuddiesMessagesResponse.Item> items;

    public GetFitnessBuddiesMessagesResponse(int code, List<SFitnessBuddiesMessagesResponse.Item> items) {
        this.code = code;
        this.items = items;
    }
}
