/*
 * Mirrors the JSON nesting of a reverse-geocoding answer. The city sits two levels down, under
 * result and then addressComponent, and the coordinates sit under result and then location. There
 * are no setters, so every value comes from the parsed answer.
 */
package com.ixnotix.dfcj.api.model;

/**
 * Answer of the map geocoder (reverse lookup of a position): status "OK", the city and the position.
 */
public class BDMapResModel {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private AddressComponentBean addressComponent;
        private LocationBean location;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public LocationBean getLocation() {
            return location;
        }

        public static class AddressComponentBean {
            private String city;

            public String getCity() {
                return city;
            }
        }

        public static class LocationBean {
            /**
             * These are primitive doubles, so a key missing from the answer leaves 0.0 rather than
             * null, and an absent position looks like one at zero.
             */
            private double lng;
            private double lat;

            public double getLng() {
                return lng;
            }

            public double getLat() {
                return lat;
            }
        }
    }
}
