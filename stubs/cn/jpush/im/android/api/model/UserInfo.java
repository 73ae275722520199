// Stand-in for JMessage's UserInfo: a chat partner's profile.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private String nickname;

    UserInfo(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
