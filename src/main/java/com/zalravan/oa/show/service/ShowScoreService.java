/*
 * Gives create, read, update, delete and paging for show score records by passing each call to
 * CrudService. The class defaults to read-only transactions, and only save and delete open
 * writable ones.
 */
package com.zalravan.oa.show.service;

import com.zalravan.oa.show.dao.ShowScoreDao;
import com.zalravan.oa.show.entity.ShowScore;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬展积分Service
 */
@Service
@Transactional(readOnly = true)
public class ShowScoreService extends CrudService<ShowScoreDao, ShowScore> {

    @Override
    public ShowScore get(String id) {
        return super.get(id);
    }

    @Override
    public List<ShowScore> findList(ShowScore showScore) {
        return super.findList(showScore);
    }

    @Override
    public Page<ShowScore> findPage(Page<ShowScore> page, ShowScore showScore) {
        return super.findPage(page, showScore);
    }

    /**
     * Writable transaction needed because the class-level default is read-only.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(ShowScore showScore) {
        super.save(showScore);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(ShowScore showScore) {
        super.delete(showScore);
    }
}
