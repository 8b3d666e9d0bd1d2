package com.zalravan.restful.v1.dogNoseprin.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.restful.v1.dogNoseprin.dao.DogNoseRaffleDao;
import com.zalravan.restful.v1.dogNoseprin.entity.DogNoseRaffle;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 鼻纹抽奖Service
 */
@Service
@Transactional(readOnly = true)
public class DogNoseRaffleService extends CrudService<DogNoseRaffleDao, DogNoseRaffle> {

    /**
     * 添加鼻纹赠送抽奖次数
     * <p>
     * A null member means the member logged in by token. Without a member (for example an admin
     * adding the nose print) nothing is added. The member's raffle record is created on first use.
     * @param member 添加鼻纹的会员
     */
    @Transactional(readOnly = false)
    public void addDogNoseprin(Member member) {
        if (member == null) {
            try {
                member = UserUtils.getLoginMember();
            } catch (ZAException e) {
                return;
            }
        }
        if (member == null || StringUtils.isBlank(member.getMemberCode())) {
            return;
        }
        String memberCode = member.getMemberCode();
        if (dao.getByMemberCode(memberCode) == null) {
            DogNoseRaffle dogNoseRaffle = new DogNoseRaffle();
            dogNoseRaffle.setMemberCode(memberCode);
            dogNoseRaffle.preInsert();
            dao.insert(dogNoseRaffle);
        }
        dao.addDogNoseprinAddNum(memberCode);
    }

}
