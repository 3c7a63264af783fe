package oauth.callback;

import com.baidu.oauth.sdkbqt.callback.OauthCallback;

/**
 * 实现 OauthCallback 接口的抽象回调类
 */
public abstract class AbstractOauthCallback implements OauthCallback {
}
