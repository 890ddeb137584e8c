/*
 * Supplies a fixed, ordered list of Chinese city and league names, starting with Beijing and
 * Tianjin and followed by cities grouped by province. Each call builds and returns a new
 * ArrayList, so a caller can sort, filter or add to its copy without changing what later calls
 * get.
 */
package com.dranemex.pyggzy.util;

import java.util.ArrayList;
import java.util.List;

/*
 * 城市工具类
 */

public class CityUtil {
    public static List<String> getCityList() {
        List<String> data = new ArrayList<>();
        data.add("北京市");
        data.add("天津市");
        data.add("石家庄市");
        data.add("秦皇岛市");
        data.add("邯郸市");
        data.add("邢台市");
        data.add("保定市");
        data.add("张家口市");
        data.add("承德市");
        data.add("沧州市");
        data.add("廊坊市");
        data.add("衡水市");
        data.add("太原市");
        data.add("大同市");
        data.add("阳泉市");
        data.add("长治市");
        data.add("晋城市");
        data.add("朔州市");
        data.add("晋中市");
        data.add("运城市");
        data.add("忻州市");
        data.add("临汾市");
        data.add("吕梁市");
        data.add("呼和浩特市");
        data.add("包头市");
        data.add("乌海市");
        data.add("赤峰市");
        data.add("通辽市");
        data.add("鄂尔多斯市");
        data.add("呼伦贝尔市");
        data.add("巴彦淖尔市");
        data.add("乌兰察布市");
        data.add("兴安盟");
        data.add("锡林郭勒盟");
        data.add("阿拉善盟");
        data.add("沈阳市");
        data.add("大连市");
        data.add("鞍山市");
        data.add("抚顺市");
        data.add("本溪市");
        data.add("丹东市");
        return data;
    }

}
