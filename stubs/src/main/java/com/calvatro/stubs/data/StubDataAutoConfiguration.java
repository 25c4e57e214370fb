// Stand-in for the user service's accounts: on start, signs the data set's users in under their ut tokens.
package com.calvatro.stubs.data;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.user.client.api.UserDirectory;
import com.calvatro.user.client.model.dto.UserInfo;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.annotation.Configuration;

/** Each record of stubs-data/users.json: ut, userId, username, nickname, mobile, companyId, thirdUserId. */
@Configuration(proxyBeanMethods = false)
public class StubDataAutoConfiguration implements InitializingBean {

    @Override
    public void afterPropertiesSet() {
        for (JSONObject record : StubDataSet.list("users")) {
            UserInfo user = record.toJavaObject(UserInfo.class);
            if (user.getId() == null) {
                user.setId(user.getUserId());
            }
            UserDirectory.register(record.getString("ut"), user);
        }
    }
}
