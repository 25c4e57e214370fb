// Stand-in for the platform's area dictionary service over osc/areas.json.
package com.calvatro.project.support.config.area;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.ConfigData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AreaManager {

    /** Areas matching every given condition (codes, parent code), in file order. */
    public List<Area> list(AreaQuery query) {
        List<Integer> codes = query.getCodes() == null ? null : Arrays.asList(query.getCodes());
        List<Area> result = new ArrayList<>();
        for (Area a : all()) {
            if (codes != null && !codes.contains(a.getCode())) {
                continue;
            }
            if (query.getParentCode() != null && !query.getParentCode().equals(a.getParentCode())) {
                continue;
            }
            result.add(a);
        }
        return result;
    }

    /** The province, its city and the city's region with the given names; null when any is unknown. */
    public AreaUnit getUnit(AreaUnitQuery query) {
        Area province = find(query.getProvinceName(), null);
        Area city = province == null ? null : find(query.getCityName(), province.getCode());
        Area region = city == null ? null : find(query.getRegionName(), city.getCode());
        if (region == null) {
            return null;
        }
        AreaUnit unit = new AreaUnit();
        unit.setProvinceCode(province.getCode());
        unit.setProvinceName(province.getName());
        unit.setCityCode(city.getCode());
        unit.setCityName(city.getName());
        unit.setRegionCode(region.getCode());
        unit.setRegionName(region.getName());
        return unit;
    }

    private Area find(String name, Integer parentCode) {
        for (Area a : all()) {
            if (Objects.equals(a.getName(), name) && Objects.equals(a.getParentCode(), parentCode)) {
                return a;
            }
        }
        return null;
    }

    private List<Area> all() {
        JSONArray arr = ConfigData.areas();
        List<Area> list = new ArrayList<>(arr.size());
        for (int i = 0; i < arr.size(); i++) {
            JSONObject o = arr.getJSONObject(i);
            Area a = new Area();
            a.setCode(o.getInteger("code"));
            a.setName(o.getString("name"));
            a.setParentCode(o.getInteger("parentCode"));
            a.setLevel(o.getInteger("level"));
            list.add(a);
        }
        return list;
    }
}
