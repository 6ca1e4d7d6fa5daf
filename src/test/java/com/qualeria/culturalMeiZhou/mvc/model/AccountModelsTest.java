/*
 * Checks each account and user model by parsing a canned answer into its bean and then matching
 * the request the model sent on method and URL, and for some calls on the form body. In the cases
 * shown, passwords and SMS codes travel in the body, while ids, names and mobile numbers stay in
 * the query string. Most calls go to the HOST prefix. The SMS login code and the profile edit go
 * to other hosts, so each model is pinned to its own base URL.
 */
package com.qualeria.culturalMeiZhou.mvc.model;

import com.qualeria.culturalMeiZhou.entity.*;
import com.qualeria.culturalMeiZhou.mvc.model.Account.*;
import com.qualeria.culturalMeiZhou.mvc.model.User.*;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AccountModelsTest extends ModelTestSupport {
    private static final String HOST = "POST http://api.culture.example";

    @Test
    public void passwordLogin() throws Exception {
        // The mobile number is in the query and only the password is in the body. Status 0 with a
        // list of one user means the login worked.
        UserBean bean = call("{'status':0,'msg':'ok','data':[{'userId':'u1','userName':'Lin','userMobileNo':'13800000001'}]}",
                new LoginPswModel().post("13800000001", "pw1"));
        assertEquals("userPwd=pw1", sent(HOST + "/login/doLogin.do?userMobileNo=13800000001").getBody().readUtf8());
        assertEquals(0, bean.status);
        assertEquals("u1", bean.data.get(0).userId);
        assertEquals("Lin", bean.data.get(0).userName);
    }

    @Test
    public void thirdPartyLogin() throws Exception {
        // All six arguments go into the query in argument order, and no body is checked.
        UserBean bean = call("{'status':0,'data':[{'userId':'u9','userNickName':'Nick','registerOrigin':'wechat'}]}",
                new LoginThirdModel().post("wx-1", "wechat", "1990-01-02", "Nick", "img1", "1"));
        sent(HOST + "/login/appOpenUser.do?operId=wx-1&registerOrigin=wechat&userBirthStr=1990-01-02"
                + "&userNickName=Nick&userHeadImgUrl=img1&userSex=1");
        assertEquals("u9", bean.data.get(0).userId);
        assertEquals("wechat", bean.data.get(0).registerOrigin);
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        // Registration takes two steps: ask for an SMS code for the number, then register with it.
        // The new user id comes back as a plain string in data.
        ResultBean code = call("{'status':0,'msg':'code sent'}", new SendCheckMsgRegisterModel().post("13800000009"));
        sent(HOST + "/login/userCode.do?userMobileNo=13800000009");
        assertEquals("code sent", code.msg);
        ResultBean bean = call("{'status':0,'data':'u3'}", new RegisterModel().post("13800000009", "Mei", "pw9", "123456"));
        assertEquals("userPwd=pw9&code=123456", sent(HOST + "/login/doRegister.do?userMobileNo=13800000009&userName=Mei").getBody().readUtf8());
        assertEquals("u3", bean.data);
    }

    @Test
    public void forgottenPassword() throws Exception {
        call("{'status':0}", new SendCheckMsgForgetModel().post("13800000001"));
        sent(HOST + "/appUser/editTerminalUserByMobile.do?userMobileNo=13800000001");
        // A non-zero status is not an error: the Flowable still emits the bean, here with status 2
        // and the server's message.
        ResultBean bean = call("{'status':2,'msg':'wrong code'}", new ResetPswForgetModel().post("13800000001", "new1", "000000"));
        assertEquals("newPassword=new1&code=000000", sent(HOST + "/appUser/editTerminalUserByPwd.do?userMobileNo=13800000001").getBody().readUtf8());
        assertEquals(2, bean.status);
        assertEquals("wrong code", bean.msg);
    }

    @Test
    public void changePassword() throws Exception {
        // Both the old and the new password travel in the body, under keys that differ from the
        // forgotten-password flow.
        ResultBean bean = call("{'status':0,'data':'u1'}", new ResetPswFixModel().post("u1", "pw1", "pw2"));
        assertEquals("password=pw1&newPassword=pw2", sent(HOST + "/appUser/appValidatePwd.do?userId=u1").getBody().readUtf8());
        assertEquals("u1", bean.data);
    }

    @Test
    public void loginCodeBySms() throws Exception {
        // This code request posts a JSON body to the search host instead of form fields.
        ResultBean bean = call("{'status':0,'msg':'code sent'}", new SendCheckMsgLoginModel().post("13800000001"));
        sentJson("POST http://search.culture.example:10019/user/sendCode", "{'mobileNo':'13800000001'}");
        assertEquals(0, bean.status);
    }

    @Test
    public void userInfo() throws Exception {
        UserBean bean = call("{'status':0,'data':[{'userId':'u1','userSex':'2'}]}", new UserInfoModel().post("u1"));
        sent(HOST + "/appUser/queryTerminalUserById.do?userId=u1");
        assertEquals("2", bean.data.get(0).userSex);
    }

    @Test
    public void editUserInfo() throws Exception {
        ResultBean bean = call("{'status':0,'data':'u1'}", new FixUserInfoModel().post("u1", "2", "Mei"));
        // The host differs from HOST, so the full request line is written out.
        sent("POST http://mz.culture.example/appUser/editTerminalUser.do?userId=u1&userSex=2&userName=Mei");
        assertEquals("u1", bean.data);
    }
}
