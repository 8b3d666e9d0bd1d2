package com.zalravan.oa.trainschool.service;

import com.zalravan.oa.trainschool.dao.TrainingInstitutionDao;
import com.zalravan.oa.trainschool.entity.TrainingInstitution;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.dao.UserDao;
import com.thinkgem.jeesite.modules.sys.entity.User;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 注册学校信息Service
 */
@Service
@Transactional(readOnly = true)
public class TrainingInstitutionService extends CrudService<TrainingInstitutionDao, TrainingInstitution> {

    @Autowired
    private UserDao userDao;

    /**
     * 美容师培训学校过期（定时作业）：任期已结束的学校账号收回权限
     * <p>
     * The schools whose term has ended are found by their login user ids; each of these users has
     * its permission string cleared, so the account can still sign in but no longer acts as a
     * school.
     *
     * @return 收回权限的学校账号数
     */
    @Transactional(readOnly = false)
    public int expireGroomerSchool() {
        List<String> userIds = dao.getExpireGroomerSchoolUserId();
        int count = 0;
        if (userIds == null) {
            return count;
        }
        for (String userId : userIds) {
            if (StringUtils.isBlank(userId)) {
                continue;
            }
            User user = new User();
            user.setId(userId);
            user.setPermissions("");
            // No signed-in user in a timed task, so preUpdate (which reads it) is not used.
            user.setUpdateDate(new Date());
            userDao.updatePermissions(user);
            count++;
        }
        return count;
    }

}
