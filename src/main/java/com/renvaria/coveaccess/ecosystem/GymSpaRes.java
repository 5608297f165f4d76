/*
 * Models one page of nearby gyms and spas as a tree of plain objects. The page holds a list of
 * Item, and each Item may hold a Location, a list of Photo and an OpeningHours whose periods pair
 * an Open with a Close. Every class here is filled through its setters, and boxed fields stay null
 * until they are set.
 */
package com.renvaria.coveaccess.ecosystem;

import java.util.List;

/**
 * Gyms and spas near the user, one page of them, as handed to the listener.
 */
public class GymSpaRes {

    /**
     * The places on this page; null if setItems is never called.
     */
    private List<Item> items;
    /**
     * Paging values stay null until set; together with items they describe which slice of the
     * results this object holds.
     */
    private Integer itemsPerPage;
    private Integer pageIndex;

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * One place in the results, with identifiers, display name, contact details, address text, and
     * the nested location, photos and hours.
     */
    public static class Item {

        private String id;
        private String placeId;
        private String icon;
        private String name;
        /**
         * Primitive float, so an unset rating reads as 0.0 rather than null, unlike the boxed
         * fields around it.
         */
        private float rating;
        private String formattedPhoneNumber;
        private String internationalPhoneNumber;
        private String website;
        private String vicinity;
        /**
         * Category labels as plain strings; no fixed set of values is enforced here.
         */
        private List<String> types;
        private Location location;
        private List<Photo> photos;
        private OpeningHours openingHours;

        public void setId(String id) {
            this.id = id;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        public void setFormattedPhoneNumber(String formattedPhoneNumber) {
            this.formattedPhoneNumber = formattedPhoneNumber;
        }

        public void setInternationalPhoneNumber(String internationalPhoneNumber) {
            this.internationalPhoneNumber = internationalPhoneNumber;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setVicinity(String vicinity) {
            this.vicinity = vicinity;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setPhotos(List<Photo> photos) {
            this.photos = photos;
        }

        public void setOpeningHours(OpeningHours openingHours) {
            this.openingHours = openingHours;
        }

        /**
         * Coordinates are boxed Double, so a missing latitude or longitude stays null instead of
         * becoming 0.0.
         */
        public static class Location {

            private Double lat;
            private Double lng;

            public void setLat(Double lat) {
                this.lat = lat;
            }

            public void setLng(Double lng) {
                this.lng = lng;
            }
        }

        /**
         * One picture of the place: its pixel size, attribution strings, a reference string, and
         * URLs for the photo and a thumbnail.
         */
        public static class Photo {

            private Integer height;
            private Integer width;
            /**
             * Each entry is an HTML string kept as given; nothing here escapes or renders it.
             */
            private List<String> htmlAttributions;
            private String photoReference;
            private String photoUrl;
            private String thumbnailUrl;

            public void setHeight(Integer height) {
                this.height = height;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }

            public void setHtmlAttributions(List<String> htmlAttributions) {
                this.htmlAttributions = htmlAttributions;
            }

            public void setPhotoReference(String photoReference) {
                this.photoReference = photoReference;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }
        }

        /**
         * Whether the place is open now, plus its opening periods; openNow is a boxed Boolean, so
         * an unknown value stays null rather than false.
         */
        public static class OpeningHours {

            private Boolean openNow;
            private List<Period> periods;

            public void setOpenNow(Boolean openNow) {
                this.openNow = openNow;
            }

            public void setPeriods(List<Period> periods) {
                this.periods = periods;
            }

            /**
             * One span of opening time from its Open to its Close; either side is null when not
             * set.
             */
            public static class Period {

                private Open open;
                private Close close;

                public void setOpen(Open open) {
                    this.open = open;
                }

                public void setClose(Close close) {
                    this.close = close;
                }

                /**
                 * Day and time are plain strings whose format is not checked here, so parsing them
                 * is left to the reader.
                 */
                public static class Open {

                    private String day;
                    private String time;

                    public void setDay(String day) {
                        this.day = day;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }
                }

                /**
                 * Same shape as Open, holding the day and time at which the period ends.
                 */
                public static class Close {

                    private String day;
                    private String time;

                    public void setDay(String day) {
                        this.day = day;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }
                }
            }
        }
    }
}
