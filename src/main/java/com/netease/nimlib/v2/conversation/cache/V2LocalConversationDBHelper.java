package com.netease.nimlib.v2.conversation.cache;

import android.database.Cursor;
import android.text.TextUtils;

import com.netease.nimlib.database.f;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.v;
import com.netease.nimlib.superteam.SuperTeamDBHelperV2;
import com.netease.nimlib.team.TeamDBHelperV2;
import com.netease.nimlib.user.d_2;
import com.netease.nimlib.v2.conversation.b.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 会话列表数据库管理
 */
public class V2LocalConversationDBHelper {

    private static final int TIMEOUT = 10 * 1000;

    private static final String TAG = "V2LocalConversationDBHelper";

    private com.netease.nimlib.d.b.b_2 taskExecutor = new com.netease.nimlib.d.b.b_2(
            TAG,
            new com.netease.nimlib.d.b.b_2.a_2(
                    1,
                    1,
                    TIMEOUT,
                    false
            )
    );

    private static class InstanceHolder {
        static final V2LocalConversationDBHelper INSTANCE = new V2LocalConversationDBHelper();
    }

    public static V2LocalConversationDBHelper getInstance() {
        return V2LocalConversationDBHelper.InstanceHolder.INSTANCE;
    }

    private V2LocalConversationDBHelper() {
    }

    public void executeDBTask(Runnable runnable) {
        if (!this.taskExecutor.c()) {
            this.taskExecutor.a();
        }
        this.taskExecutor.execute(runnable);
    }

    public void clearTask() {
        this.taskExecutor.b();
    }

    /**
     * 查询有未读的会话
     */
    public Map<String, com.netease.nimlib.v2.conversation.c.a_2> queryAllUnreadConversations() {
        Map<String, com.netease.nimlib.v2.conversation.c.a_2> resultMap = new HashMap<>();
        List<String> p2pIdList = new ArrayList<>();
        List<String> teamIdList = new ArrayList<>();
        List<String> superTeamIdList = new ArrayList<>();
        Map<String, Integer> unreadMap = this.queryAllUnread();
        for (Map.Entry<String, Integer> entry : unreadMap.entrySet()) {
            com.netease.nimlib.v2.conversation.c.a_2 conversation = new com.netease.nimlib.v2.conversation.c.a_2(entry.getKey());
            Integer count = entry.getValue();
            conversation.a((count != null) ? count : 0);
            resultMap.put(conversation.a(), conversation);
        }

        Map<String, Boolean> p2pMuteMap = getP2PMuteConversationList(p2pIdList);
        for (Map.Entry<String, Boolean> entry : p2pMuteMap.entrySet()) {
            com.netease.nimlib.v2.conversation.c.a_2 conversation = resultMap.get(entry.getKey());
            if (conversation != null) {
                conversation.a(entry.getValue());
            }
        }

        Map<String, Boolean> teamMuteMap = getTeamMuteConversationList(teamIdList);
        for (Map.Entry<String, Boolean> entry : teamMuteMap.entrySet()) {
            com.netease.nimlib.v2.conversation.c.a_2 conversation = resultMap.get(entry.getKey());
            if (conversation != null) {
                conversation.a(entry.getValue());
            }
        }

        Map<String, Boolean> superTeamMuteMap = getSuperTeamMuteConversationList(superTeamIdList);
        for (Map.Entry<String, Boolean> entry : superTeamMuteMap.entrySet()) {
            com.netease.nimlib.v2.conversation.c.a_2 conversation = resultMap.get(entry.getKey());
            if (conversation != null) {
                conversation.a(entry.getValue());
            }
        }
        return resultMap;
    }

    private Map<String, Integer> queryAllUnread() {
        Map<String, Integer> map = new HashMap<>();
        String sql = String.format("SELECT %s, %s, %s FROM %s WHERE %s > 0",
                "uid", "sessiontype", "unreadnum",
                "lstmsg", "unreadnum");
        try (Cursor cursor = rawQuery(sql)) {
            if (cursor == null) {
                return map;
            }
            while (cursor.moveToNext()) {
                String accId = cursor.getString(cursor.getColumnIndex("uid"));
                SessionTypeEnum sessionTypeEnum = SessionTypeEnum.typeOfValue(cursor.getInt(cursor.getColumnIndex("sessiontype")));
                int unreadNum = cursor.getInt(cursor.getColumnIndex("unreadnum"));
                String sessionId = V2NIMConversationIdUtil.conversationId(accId, sessionTypeEnum);
                if (sessionId != null) {
                    map.put(sessionId, unreadNum);
                }
            }
        } catch (Throwable e) {
            com.netease.nimlib.log.b_2.e(TAG, "queryAllUnread error", e);
        }
        return map;
    }

    private Map<String, Boolean> getP2PMuteConversationList(List<String> accountList) {
        Map<String, Boolean> map = new HashMap<>();
        for (String accId : accountList) {
            String sessionId = V2NIMConversationIdUtil.conversationId(accId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
            if (d_2.a(accId)) {
                map.put(sessionId, true);
            } else {
                map.put(sessionId, false);
            }
        }
        return map;
    }

    private Map<String, Boolean> getTeamMuteConversationList(List<String> teamIdList) {
        Map<String, V2NIMTeamMessageMuteMode> map = TeamDBHelperV2.getMemberBitsByTeamIds(teamIdList);
        Map<String, Boolean> resultMap = new HashMap<>();
        for (String tid : teamIdList) {
            String sessionId = V2NIMConversationIdUtil.conversationId(tid, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
            if (map.get(sessionId) != null && map.get(sessionId) != V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF) {
                resultMap.put(sessionId, true);
            } else {
                resultMap.put(sessionId, false);
            }
        }
        return resultMap;
    }

    private Map<String, Boolean> getSuperTeamMuteConversationList(List<String> superTeamIdList) {
        Map<String, V2NIMTeamMessageMuteMode> map = SuperTeamDBHelperV2.getMemberBitsByTeamIds(superTeamIdList);
        Map<String, Boolean> resultMap = new HashMap<>();
        for (String tid : superTeamIdList) {
            String sessionId = V2NIMConversationIdUtil.conversationId(tid, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
            if (map.get(sessionId) != null && map.get(sessionId) != V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF) {
                resultMap.put(sessionId, true);
            } else {
                resultMap.put(sessionId, false);
            }
        }
        return resultMap;
    }

    private com.netease.nimlib.database.d_2 database() {
        return f.a().g();
    }

    private Cursor rawQuery(String sql) {
        return rawQuery(sql, null);
    }

    private Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return database().a(sql, selectionArgs);
        } catch (Throwable e) {
            com.netease.nimlib.log.b_2.d("raw query error", e);
        }

        return null;
    }

    public boolean completeP2PConversation(g p2pConversation, com.netease.nimlib.user.b_2 userInfo, boolean p2pMute) {
        if (p2pConversation == null) {
            return false;
        }
        String conversationId = p2pConversation.getConversationId();
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (p2pConversation.getType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            return false;
        }

        com.netease.nimlib.log.b_2.d(TAG, "completeP2PConversation start conversationId: " + conversationId);
        String accountId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        String name = com.netease.nimlib.friend.c_2.b(accountId);
        if (TextUtils.isEmpty(name)) {
            name = v.c().b(accountId, SessionTypeEnum.P2P, accountId);
            if (TextUtils.isEmpty(name)) {
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                    name = userInfo.getName();
                } else {
                    name = null;
                }
            }
        }
        // Falls back to the account id when no other name is available
        String displayName = accountId;
        if (!TextUtils.isEmpty(name)) {
            displayName = name;
        } else if (!TextUtils.isEmpty(p2pConversation.getName())) {
            displayName = p2pConversation.getName();
        } else {
            V2NIMLastMessage lastMessage = p2pConversation.getLastMessage();
            if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getSenderName())) {
                com.netease.nimlib.log.b_2.d(TAG, "completeP2PConversation senderName: " + lastMessage.getSenderName());
                displayName = lastMessage.getSenderName();
            }
        }
        com.netease.nimlib.log.b_2.d(TAG, "completeP2PConversation name: " + displayName);
        p2pConversation.b(displayName);
        if (userInfo != null) {
            p2pConversation.c(userInfo.getAvatar());
            p2pConversation.a(p2pMute);
        } else {
            com.netease.nimlib.log.b_2.d(TAG, "completeP2PConversation UserInfo is null,conversationId: " + conversationId);
        }
        com.netease.nimlib.log.b_2.d(TAG, "completeP2PConversation end conversationId: " + conversationId);
        return true;
    }

    public boolean completeTeamConversation(g teamConversation, Team team) {
        if (teamConversation == null) {
            return false;
        }
        String conversationId = teamConversation.getConversationId();
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (teamConversation.getType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            return false;
        }
        com.netease.nimlib.log.b_2.d(TAG, "completeTeamConversation start conversationId: " + conversationId);
        String teamId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        if (team == null) {
            V2NIMUpdatedTeamInfo teamInfo = getTeamNameFromLastMessage(teamConversation.getLastMessage());
            if (teamInfo != null) {
                String teamName = teamInfo.getName();
                com.netease.nimlib.log.b_2.d(TAG, "completeTeamConversation teamName: " + teamName);
                teamConversation.b(!TextUtils.isEmpty(teamName) ? teamName : teamId);
                teamConversation.c(teamInfo.getAvatar());
            } else {
                teamConversation.b(teamId);
            }
            com.netease.nimlib.log.b_2.d(TAG, "completeTeamConversation team is null,conversationId: " + conversationId);
            return true;
        }
        teamConversation.b(!TextUtils.isEmpty(team.getName()) ? team.getName() : teamId);
        teamConversation.c(team.getIcon());
        TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
        if (messageNotifyType == null || messageNotifyType == TeamMessageNotifyTypeEnum.All) {
            teamConversation.a(false);
        } else {
            teamConversation.a(true);
        }
        com.netease.nimlib.log.b_2.d(TAG, "completeTeamConversation end conversationId: " + conversationId);
        return true;
    }

    public boolean completeSuperTeamConversation(g superTeamConversation, SuperTeam superTeam) {
        if (superTeamConversation == null) {
            return false;
        }
        String conversationId = superTeamConversation.getConversationId();
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (superTeamConversation.getType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            return false;
        }
        com.netease.nimlib.log.b_2.d(TAG, "completeSuperTeamConversation start conversationId: " + conversationId);
        String teamId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        if (superTeam == null) {
            V2NIMUpdatedTeamInfo newTeamInfo = getTeamNameFromLastMessage(superTeamConversation.getLastMessage());
            if (newTeamInfo != null) {
                String teamName = newTeamInfo.getName();
                com.netease.nimlib.log.b_2.d(TAG, "completeSuperTeamConversation teamName: " + teamName);
                superTeamConversation.b(!TextUtils.isEmpty(teamName) ? teamName : teamId);
                superTeamConversation.c(newTeamInfo.getAvatar());
            } else {
                superTeamConversation.b(teamId);
            }
            com.netease.nimlib.log.b_2.d(TAG, "completeSuperTeamConversation team is null,conversationId: " + conversationId);
            return true;
        }
        superTeamConversation.b(!TextUtils.isEmpty(superTeam.getName()) ? superTeam.getName() : teamId);
        superTeamConversation.c(superTeam.getIcon());
        TeamMessageNotifyTypeEnum messageNotifyType = superTeam.getMessageNotifyType();
        if (messageNotifyType == null || messageNotifyType == TeamMessageNotifyTypeEnum.All) {
            superTeamConversation.a(false);
        } else {
            superTeamConversation.a(true);
        }
        com.netease.nimlib.log.b_2.d(TAG, "completeSuperTeamConversation end conversationId: " + conversationId);
        return true;
    }

    private V2NIMUpdatedTeamInfo getTeamNameFromLastMessage(V2NIMLastMessage lastMessage) {
        if (lastMessage == null) {
            return null;
        }
        V2NIMMessageAttachment attachment = lastMessage.getAttachment();
        if (attachment instanceof V2NIMMessageNotificationAttachment) {
            return ((V2NIMMessageNotificationAttachment) attachment).getUpdatedTeamInfo();
        }
        return null;
    }
}
