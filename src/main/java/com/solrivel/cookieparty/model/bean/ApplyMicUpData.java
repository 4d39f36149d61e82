/*
 * Response for mic-up requests: a list of applicants, each carrying account, display name and
 * badge image fields, plus a single flag about the host's own request.
 */
package com.solrivel.cookieparty.model.bean;

import java.util.List;

public class ApplyMicUpData {

    /**
     * 上麦申请列表
     */
    public List<ApplyMicUser> applyMicUpList;
    /**
     * 房主上麦有用 是否在申请上麦列表
     */
    public boolean onApplyList;


    public static class ApplyMicUser {
        public String accountId;
        public String avatar;
        public String nickName;
        //靓号
        public String beautifulAccountid;
        public String levelImg;
        public String worthImg;
    }
}
