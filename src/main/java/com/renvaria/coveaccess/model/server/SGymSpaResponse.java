/*
 * Maps a paged server reply listing places: the top level holds status, message and a
 * GymSpaResponseModel with the page index, page size and items. Each Item nests a point Location,
 * an OpeningHours block with Period entries made of Open and Close day and time strings, and a
 * list of Photo records. Gson fills every value through the serialized names, and the classes
 * declare getters only, so nothing in them changes a parsed value.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SGymSpaResponse {

    @SerializedName("data")
    @Expose
    private GymSpaResponseModel data;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public GymSpaResponseModel getData() {
        return data;
    }


    /**
     * One page of results; itemsPerPage and pageIndex are boxed Integers, so they stay null when
     * the reply omits them.
     */
    public static class GymSpaResponseModel {
        @SerializedName("itemsPerPage")
        private Integer itemsPerPage;
        @SerializedName("pageIndex")
        private Integer pageIndex;
        /**
         * The null initializer matches the default; a present items array replaces it, while an
         * absent one leaves null rather than an empty list.
         */
        @SerializedName("items")
        private List<Item> items = null;

        public List<Item> getItems() {
            return items;
        }


        public Integer getItemsPerPage() {
            return itemsPerPage;
        }


        public Integer getPageIndex() {
            return pageIndex;
        }


        /**
         * One place; each String field is null when its key is missing from the reply.
         */
        public static class Item {

            @SerializedName("id")
            private String id;
            @SerializedName("placeId")
            private String placeId;
            @SerializedName("formattedPhoneNumber")
            private String formattedPhoneNumber;
            @SerializedName("icon")
            private String icon;
            @SerializedName("internationalPhoneNumber")
            private String internationalPhoneNumber;
            @SerializedName("location")
            private Location location;
            @SerializedName("name")
            private String name;

            @SerializedName("openingHours")
            private OpeningHours openingHours;

            @SerializedName("photos")
            private List<Photo> photos = null;
            @SerializedName("vicinity")
            private String vicinity;
            @SerializedName("website")
            private String website;
            /**
             * Primitive float, so a missing or null rating reads as 0.0 and cannot be told apart
             * from a real zero.
             */
            @SerializedName("rating")
            private float rating;
            @SerializedName("types")
            private List<String> types = null;


            public String getFormattedPhoneNumber() {
                return formattedPhoneNumber;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getInternationalPhoneNumber() {
                return internationalPhoneNumber;
            }

            public Location getLocation() {
                return location;
            }

            public String getName() {
                return name;
            }

            public OpeningHours getOpeningHours() {
                return openingHours;
            }

            public List<Photo> getPhotos() {
                return photos;
            }

            public String getPlaceId() {
                return placeId;
            }

            public float getRating() {
                return rating;
            }

            public List<String> getTypes() {
                return types;
            }

            public String getVicinity() {
                return vicinity;
            }

            public String getWebsite() {
                return website;
            }


            /**
             * Point location; type has no SerializedName, so under Gson's default naming it reads
             * the JSON key type.
             */
            public static class Location {

                @SerializedName("coordinates")
                private List<Double> coordinates = null;
                private String type;


                public List<Double> getCoordinates() {
                    return coordinates;
                }


                public String getType() {
                    return type;
                }

                /**
                 * The coordinates are a GeoJSON point, longitude first.
                 */
                public Double getLat() {
                    // Throws NullPointerException when coordinates is absent and
                    // IndexOutOfBoundsException with fewer than two entries; for [-73.98, 40.75]
                    // this returns 40.75.
                    return coordinates.get(1);
                }

                public Double getLng() {
                    // Reads index 0, so [-73.98, 40.75] gives -73.98; an empty list throws
                    // IndexOutOfBoundsException and a missing one NullPointerException.
                    return coordinates.get(0);
                }

            }

            /**
             * Photo metadata; the Boolean and Integer fields are boxed and stay null when their
             * keys are absent.
             */
            public static class Photo {

                @SerializedName("downloaded")
                private Boolean downloaded;
                @SerializedName("height")
                private Integer height;
                @SerializedName("htmlAttributions")
                private List<String> htmlAttributions = null;
                /**
                 * Declared as Object, so Gson keeps whatever JSON value appears: a String, a
                 * Double, a Boolean, a List, a map for an object, or null.
                 */
                @SerializedName("name")
                private Object name;
                @SerializedName("photoReference")
                private String photoReference;
                @SerializedName("photoUrl")
                private String photoUrl;
                @SerializedName("thumbnailUrl")
                private String thumbnailUrl;
                @SerializedName("width")
                private Integer width;

                public Boolean getDownloaded() {
                    return downloaded;
                }

                public Integer getHeight() {
                    return height;
                }

                public List<String> getHtmlAttributions() {
                    return htmlAttributions;
                }

                /**
                 * Callers must check the runtime type before casting the returned value.
                 */
                public Object getName() {
                    return name;
                }

                public String getPhotoReference() {
                    return photoReference;
                }

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public Integer getWidth() {
                    return width;
                }

            }

            /**
             * openNow is boxed, so null means the reply carried no value, not that the place is
             * closed.
             */
            public static class OpeningHours {

                @SerializedName("openNow")
                private Boolean openNow;


                /**
                 * Object for the same reason as Photo.name: Gson keeps the JSON value in whatever
                 * type it finds.
                 */
                @SerializedName("permanentlyClosed")
                private Object permanentlyClosed;

                @SerializedName("weekdayText")
                private List<String> weekdayText = null;

                @SerializedName("periods")
                private List<Period> periods = null;

                public Boolean getOpenNow() {
                    return openNow;
                }


                public List<Period> getPeriods() {
                    return periods;
                }

                /**
                 * One opening span, each end given as separate day and time strings; either end is
                 * null when the reply omits it.
                 */
                public static class Period {

                    @SerializedName("open")
                    private Open open;

                    @SerializedName("close")
                    private Close close;

                    public Close getClose() {
                        return close;
                    }


                    public Open getOpen() {
                        return open;
                    }


                    /**
                     * Day and time are kept as raw strings, with no parsing or range checks.
                     */
                    public static class Close {

                        @SerializedName("time")
                        private String time;
                        @SerializedName("day")
                        private String day;

                        public String getDay() {
                            return day;
                        }

                        public String getTime() {
                            return time;
                        }

                    }

                    /**
                     * Same layout as Close, declared as a separate type.
                     */
                    public static class Open {

                        @SerializedName("time")
                        private String time;
                        @SerializedName("day")
                        private String day;

                        public String getDay() {
                            return day;
                        }


                        public String getTime() {
                            return time;
                        }

                    }

                }

            }

        }

    }

}
