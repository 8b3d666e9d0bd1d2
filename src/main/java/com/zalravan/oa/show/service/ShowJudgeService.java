/*
 * Serves judge records through the inherited CRUD methods, read-only through the class-level
 * transaction setting, and adds one lookup that returns the judges for the score entry form.
 */
package com.zalravan.oa.show.service;

import com.zalravan.oa.show.dao.ShowJudgeDao;
import com.zalravan.oa.show.entity.ShowJudge;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 评委Service
 */
@Service
@Transactional(readOnly = true)
public class ShowJudgeService extends CrudService<ShowJudgeDao, ShowJudge> {

    /**
     * 全部评委（成绩录入表单的评委下拉）
     */
    public List<ShowJudge> findAllShowJudge() {
        // Passes straight through to the DAO with no filter or paging, so the list grows with the
        // judge table.
        return dao.findAllShowJudge();
    }

}
