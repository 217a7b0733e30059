package com.tencent.ysdk.module.user;

import java.util.ArrayList;

/**
 * Stand-in for Tencent's YSDK sign-in service, which is not rebuilt: the persons a user info query found.
 */
public class UserRelationRet {
    public ArrayList<PersonInfo> persons = new ArrayList<>();
}
