/*
 * Converts a paged list of gym and spa places from SGymSpaResponse into the public GymSpaRes for a
 * CoveApiListener, copying each server item field by field with its location, photos and
 * opening-hour periods. Unlike GymSpaResponseAltCallback, every server item is kept. A null photo
 * list becomes an empty list, and null opening hours become an OpeningHours with no periods.
 * Paging fields are copied unchanged. Null data, an empty server list, a non-success status, a
 * null body and transport failures are all reported through onError.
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

public final class GymSpaResponseCallback implements Callback<SGymSpaResponse> {

    /**
     * Each response or failure leads to exactly one call on this listener, and no path null-checks
     * it, so it must be non-null when the call completes.
     */
    public CoveApiListener<GymSpaRes, CoveApiErrorModel> listener;

    /**
     * Package-private, so only classes in com.renvaria.coveaccess can create it.
     */
    GymSpaResponseCallback(CoveApiListener<GymSpaRes, CoveApiErrorModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SGymSpaResponse> call, Response<SGymSpaResponse> response) {
        // If isSuccessful() is false or body() is null, the listener gets onError with the message CoveUtil maps
        // from code().
        if (response.isSuccessful() && response.body() != null) {
            SGymSpaResponse gymSpaResponse = response.body();
            // CoveUtil.isListEmpty decides emptiness. Since every server item is copied below,
            // onSuccess never receives an empty page.
            if (gymSpaResponse.getData() != null && !CoveUtil.isListEmpty(gymSpaResponse.getData().getItems())) {
                // The output keeps the server order and size: 3 server items give 3 GymSpaRes
                // items whether or not they have photos.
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
                    // This list is always set on the item, so a listener gets an empty list rather
                    // than null when the server sends no photos.
                    List<GymSpaRes.Item.Photo> photos = new ArrayList<>();
                    if(item.getPhotos() != null)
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
                    // Periods stay empty when opening hours or their periods are null, yet the
                    // item still gets an OpeningHours object.
                    List<GymSpaRes.Item.OpeningHours.Period> periods = new ArrayList<>();
                    GymSpaRes.Item.OpeningHours openingHours = new GymSpaRes.Item.OpeningHours();
                    if(item.getOpeningHours() != null) {
                        // openNow is copied only when opening hours exist; otherwise it keeps the
                        // default of a new OpeningHours.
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
                    items.add(itemToAdd);
                }
                GymSpaRes gymSpaRes = new GymSpaRes();
                gymSpaRes.setItems(items);
                // itemsPerPage and pageIndex are taken as the server sent them, without being
                // recomputed from the converted list.
                gymSpaRes.setItemsPerPage(gymSpaResponse.getData().getItemsPerPage());
                gymSpaRes.setPageIndex(gymSpaResponse.getData().getPageIndex());
                listener.onSuccess(gymSpaRes);
            } else {
                // This branch is reached even on a 200, so the error carries a success code when
                // data is null or the page is empty.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<SGymSpaResponse> call, Throwable t) {
        // Failures that arrive through onFailure() are converted by CoveUtil, so the listener receives the
        // same error type on both paths.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
