package com.zalravan.oa.show.service;

import com.zalravan.oa.show.dao.MainShowsDao;
import com.zalravan.oa.show.entity.MainShows;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 正式犬展（主犬展）Service
 * <p>
 * get and save are the inherited ones; ChildShowsService saves the main show before its child
 * shows.
 */
@Service
@Transactional(readOnly = true)
public class MainShowsService extends CrudService<MainShowsDao, MainShows> {

    /**
     * 犬展到结束时间后，状态改为赛事结束（定时作业）
     * <p>
     * All ended shows are updated in one statement; with none the update is skipped, since an
     * empty list gives no valid IN clause.
     *
     * @return 更新的犬展条数
     */
    @Transactional(readOnly = false)
    public int showEndReceive() {
        List<MainShows> endList = dao.findAllEndShow();
        if (endList == null || endList.isEmpty()) {
            return 0;
        }
        return dao.updateShowStatus(endList);
    }

    /**
     * 按报名截止时间更新犬展的报名开关（定时作业）
     *
     * @return 更新的犬展条数
     */
    @Transactional(readOnly = false)
    public int updateRegisterFlag() {
        return dao.updateRegisterFlag();
    }

}
