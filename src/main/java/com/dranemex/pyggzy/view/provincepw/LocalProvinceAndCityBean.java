/*
 * Holds the parsed provinces-and-cities file as a list of provinces, each with its name and its
 * list of cities. The fields get their values only through Gson, which matches field names to the
 * JSON keys.
 */
package com.dranemex.pyggzy.view.provincepw;

import java.util.List;

/**
 * Gson bean for assets/LocalProvinceAndCity.json:
 * {"data":[{"province":"...","citys":[{"cityName":"..."}]}]}
 */

public class LocalProvinceAndCityBean {

    /**
     * Stays null when the JSON has no data key, as Gson leaves missing fields unset.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String province;
        private List<LocalCity> citys;

        public String getProvince() {
            return province;
        }

        public List<LocalCity> getCitys() {
            return citys;
        }

        public static class LocalCity {

            private String cityName;

            public String getCityName() {
                return cityName;
            }
        }
    }
}
