/*
 * A single flat record type serves every content list in the app: Gson fills it from JSON files in
 * assets, and screens pass it to each other as a Serializable. Each static getter reads one named
 * asset through AssetsJsonFileUtils and parses it into a List<BaseModel>. Different lists use
 * different subsets of the fields, and a key missing from a file leaves its field null or false.
 * Each getter creates a new Gson and gets back a newly parsed list, so callers never share a list
 * and nothing is cached.
 */
package com.synevo.android.zhumeng.shell.model;

import com.synevo.android.zhumeng.shell.util.AssetsJsonFileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class BaseModel implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable, such as the one SecondFragment puts
     * in a Bundle, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Gson matches JSON keys to these field names exactly, underscores included, so renaming a
     * field stops that key from being parsed.
     */
    private String id;
    private String name;
    private String intro;
    private String care;
    private String pic;
    private String design_points;
    private String notes;
    private String main_photo;
    private String charater;
    private String all_pic;
    private String loc;
    /**
     * Gson fills this from a JSON key named isCheck, not check, because it goes by the field name
     * rather than the isCheck/setCheck accessors.
     */
    private boolean isCheck;
    private String sub_pic_two;
    private String sub_pic_three;
    private String subPicList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCare() {
        return care;
    }

    public void setCare(String care) {
        this.care = care;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDesign_points() {
        return design_points;
    }

    public void setDesign_points(String design_points) {
        this.design_points = design_points;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getMain_photo() {
        return main_photo;
    }

    public void setMain_photo(String main_photo) {
        this.main_photo = main_photo;
    }

    public String getCharater() {
        return charater;
    }

    public void setCharater(String charater) {
        this.charater = charater;
    }

    public String getAll_pic() {
        return all_pic;
    }

    public void setAll_pic(String all_pic) {
        this.all_pic = all_pic;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public String getSub_pic_two() {
        return sub_pic_two;
    }

    public void setSub_pic_two(String sub_pic_two) {
        this.sub_pic_two = sub_pic_two;
    }

    public String getSub_pic_three() {
        return sub_pic_three;
    }

    public void setSub_pic_three(String sub_pic_three) {
        this.sub_pic_three = sub_pic_three;
    }

    public String getSubPicList() {
        return subPicList;
    }

    public void setSubPicList(String subPicList) {
        this.subPicList = subPicList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    //数据源
    public static List<BaseModel> getHomeDesignList() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full type List<BaseModel> at runtime, so Gson
        // builds BaseModel objects rather than generic maps; a null JSON string makes fromJson
        // return null, not an empty list.
        return gson.fromJson(AssetsJsonFileUtils.getJson("home_design.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getHomePolicyList() {
        Gson gson = new Gson();
        return gson.fromJson(AssetsJsonFileUtils.getJson("home_policy.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getHomeStyleList() {
        Gson gson = new Gson();
        return gson.fromJson(AssetsJsonFileUtils.getJson("home_style.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getBannerList() {
        Gson gson = new Gson();
        return gson.fromJson(AssetsJsonFileUtils.getJson("banner.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getSecondStyleList() {
        Gson gson = new Gson();
        return gson.fromJson(AssetsJsonFileUtils.getJson("second_style.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getSecondSpaceList() {
        Gson gson = new Gson();
        return gson.fromJson(AssetsJsonFileUtils.getJson("second_space.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getThirdHomeList() {
        Gson gson = new Gson();
        return gson.fromJson(AssetsJsonFileUtils.getJson("third_home.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }
}
