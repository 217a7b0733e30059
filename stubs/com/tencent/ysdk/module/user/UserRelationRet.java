package com.tencent.ysdk.module.user;

import java.util.ArrayList;

/**
 * Stand-in for the YSDK sign-in service: the persons a user info query found.
 */
public class UserRelationRet {
    public ArrayList<PersonInfo> persons = new ArrayList<>();
}
