/*
 * Converts a paged list of gym and spa places from the server model SGymSpaResponse into the
 * public GymSpaRes and hands it to a CoveApiListener. Each server item is copied field by field,
 * and its location, photos and opening-hour periods are rebuilt as nested GymSpaRes types. Only
 * items whose photo list is non-null are added, and only those get opening hours. The paging
 * fields are copied from the server data unchanged. A null body, null data, an empty server list,
 * a non-success status and a transport failure all end in onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.ecosystem.GymSpaRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGymSpaResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class GymSpaResponseAltCallback implements Callback<SGymSpaResponse> {

    /**
     * Each response or failure leads to exactly one call on this listener, and no path null-checks
     * it, so it must be non-null when the call completes.
     */
    public CoveApiListener<GymSpaRes, CoveApiErrorModel> listener;

    /**
     * Package-private, so only classes in com.renvaria.coveaccess construct it.
     */
    GymSpaResponseAltCallback(CoveApiListener<GymSpaRes, CoveApiErrorModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SGymSpaResponse> call, Response<SGymSpaResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            SGymSpaResponse gymSpaResponse = response.body();
            // Missing data or an empty server list goes to onError with the message CoveUtil maps
            // from code().
            if (gymSpaResponse.getData() != null && !CoveUtil.isListEmpty(gymSpaResponse.getData().getItems())) {
                // The emptiness check above looks at the server list, not at this one. For
                // example, 3 server items of which one has null photos yield 2 items. If no item
                // has photos, onSuccess still receives an empty list rather than an error.
                List<GymSpaRes.Item> items = new ArrayList<>();
                for(SGymSpaResponse.GymSpaResponseModel.Item item : gymSpaResponse.getData().getItems()) {
                    GymSpaRes.Item itemToAdd = new GymSpaRes.Item();
                    itemToAdd.setId(item.getId());
                    itemToAdd.setPlaceId(item.getPlaceId());
                    itemToAdd.setIcon(item.getIcon());
                    itemToAdd.setName(item.getName());
                    itemToAdd.setRating(item.getRating());
                    itemToAdd.setFormattedPhoneNumber(item.getFormattedPhoneNumber());
                    itemToAdd.setInternationalPhoneNumber(item.getInternationalPhoneNumber());
                    itemToAdd.setWebsite(item.getWebsite());
                    itemToAdd.setVicinity(item.getVicinity());
                    itemToAdd.setTypes(item.getTypes());
                    GymSpaRes.Item.Location location = new GymSpaRes.Item.Location();
                    // Every server item is expected to have a non-null location, and lat and lng
                    // are copied as they are.
                    location.setLat(item.getLocation().getLat());
                    location.setLng(item.getLocation().getLng());
                    itemToAdd.setLocation(location);
                    // A new list is made for each item, and a non-null but empty server photo list
                    // still passes the check below, giving the item an empty photo list.
                    ArrayList<GymSpaRes.Item.Photo> photos = new ArrayList<>();
                    // Items without photos are left out of the result
                    if(item.getPhotos() != null) {
                        for(SGymSpaResponse.GymSpaResponseModel.Item.Photo photo : item.getPhotos()) {
                            GymSpaRes.Item.Photo photoToadd = new GymSpaRes.Item.Photo();
                            photoToadd.setHeight(photo.getHeight());
                            photoToadd.setHtmlAttributions(photo.getHtmlAttributions());
                            photoToadd.setPhotoReference(photo.getPhotoReference());
                            photoToadd.setPhotoUrl(photo.getPhotoUrl());
                            photoToadd.setThumbnailUrl(photo.getThumbnailUrl());
                            photoToadd.setWidth(photo.getWidth());
                            photos.add(photoToadd);
                        }
                        itemToAdd.setPhotos(photos);
                        // Periods start empty, so an item whose opening hours or periods are null
                        // still gets an OpeningHours with an empty period list. Its openNow then
                        // keeps the default of a new OpeningHours.
                        List<GymSpaRes.Item.OpeningHours.Period> periods = new ArrayList<>();
                        GymSpaRes.Item.OpeningHours openingHours = new GymSpaRes.Item.OpeningHours();
                        if(item.getOpeningHours() != null) {
                            openingHours.setOpenNow(item.getOpeningHours().getOpenNow());
                            if(item.getOpeningHours().getPeriods() != null)
                                for(SGymSpaResponse.GymSpaResponseModel.Item.OpeningHours.Period period : item.getOpeningHours().getPeriods()) {
                                    GymSpaRes.Item.OpeningHours.Period.Close close = new GymSpaRes.Item.OpeningHours.Period.Close();
                                    // Each server period must have both a close and an open part;
                                    // their day and time values are copied without conversion.
                                    close.setDay(period.getClose().getDay());
                                    close.setTime(period.getClose().getTime());
                                    GymSpaRes.Item.OpeningHours.Period.Open open = new GymSpaRes.Item.OpeningHours.Period.Open();
                                    open.setDay(period.getOpen().getDay());
                                    open.setTime(period.getOpen().getTime());
                                    GymSpaRes.Item.OpeningHours.Period periodToAdd = new GymSpaRes.Item.OpeningHours.Period();
                                    periodToAdd.setClose(close);
                                    periodToAdd.setOpen(open);
                                    periods.add(periodToAdd);
                                }
                        }
                        openingHours.setPeriods(periods);
                        itemToAdd.setOpeningHours(openingHours);
                        // Because this add sits inside the photo check, the result counts only
                        // items whose photo list is non-null.
                        items.add(itemToAdd);
                    }
                }
                GymSpaRes gymSpaRes = new GymSpaRes();
                gymSpaRes.setItems(items);
                // Paging values come from the server unchanged, so itemsPerPage can exceed the
                // number of items kept, for example itemsPerPage 20 with 18 items after filtering.
                gymSpaRes.setItemsPerPage(gymSpaResponse.getData().getItemsPerPage());
                gymSpaRes.setPageIndex(gymSpaResponse.getData().getPageIndex());
                listener.onSuccess(gymSpaRes);
            } else {
                // This branch is reached with a success status, so the code passed to CoveUtil is
                // a success code such as 200.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            // Both a non-success status and a null body under a success status end up here.
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<SGymSpaResponse> call, Throwable t) {
        // Failures that arrive through onFailure() are converted by CoveUtil into a CoveApiErrorModel.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
