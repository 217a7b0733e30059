package com.tencent.ysdk.module.user;

/**
 * Stand-in for the YSDK sign-in service: one user's profile; the stand-in knows only the open id.
 */
public class PersonInfo {
    public String nickName;
    public String openId;
    public String userId;
    public String gender;
    public String pictureSmall;
    public String pictureMiddle;
    public String pictureLarge;
    public String country;
    public String province;
    public String city;
}
