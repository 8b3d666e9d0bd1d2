/*
 * Maintains the sensitive-word list and validates call names against it. Reads and deletes
 * delegate to CrudService, while saving first checks the DAO for the same word text. validCallName
 * checks, in order, that there are no spaces, only CJK ideographs, 1 to 4 characters and no listed
 * word. Each failure throws ZAException code 1001.
 */
package com.zalravan.oa.sys.badword.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.badword.dao.DemandSensitiveWordDao;
import com.zalravan.oa.sys.badword.entity.DemandSensitiveWord;
import com.zalravan.oa.sys.badword.util.SensitiveWordUtil;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.Collections3;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 敏感词Service
 */
@Service
@Transactional(readOnly = true)
public class DemandSensitiveWordService extends CrudService<DemandSensitiveWordDao, DemandSensitiveWord> {

    @Autowired
    DemandSensitiveWordDao demandSensitiveWordDao;

    @Override
    public DemandSensitiveWord get(String id) {
        return super.get(id);
    }

    @Override
    public List<DemandSensitiveWord> findList(DemandSensitiveWord demandSensitiveWord) {
        return super.findList(demandSensitiveWord);
    }

    @Override
    public Page<DemandSensitiveWord> findPage(Page<DemandSensitiveWord> page, DemandSensitiveWord demandSensitiveWord) {
        return super.findPage(page, demandSensitiveWord);
    }

    @Override
    @Transactional(readOnly = false)
    public void save(DemandSensitiveWord demandSensitiveWord) {
        // Any existing row with the same word text rejects the save before super.save runs, so
        // nothing is written.
        List<DemandSensitiveWord> byBadWord = demandSensitiveWordDao.findByBadWord(demandSensitiveWord.getBadWord());
        if (!Collections3.isEmpty(byBadWord) && byBadWord.size() > 0) {
            throw new ZAException(1001, "敏感词重复！");
        }
        super.save(demandSensitiveWord);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(DemandSensitiveWord demandSensitiveWord) {
        super.delete(demandSensitiveWord);
    }

    public List<DemandSensitiveWord> findByBadWord(String badWord) {
        List<DemandSensitiveWord> list = demandSensitiveWordDao.findByBadWord(badWord);
        return list;
    }

    /**
     * Throws on the first rule broken, so a normal return means the name passed; a null callName
     * fails with NullPointerException at contains.
     */
    public void validCallName(String callName) {
        String name = callName;
        // 不允许包含空格
        if (name.contains(" ")) {
            throw new ZAException(1001, "犬只呼名,不允许包含空格及特殊符号");
        }
        // 只可输入汉字
        String regex = "[\\u4E00-\\u9FA5]+";

        // The range U+4E00 to U+9FA5 is the common CJK unified ideographs block, and + needs at
        // least one, so an empty name or "ab1" fails here.
        if (!name.matches(regex)) {
            throw new ZAException(1001, "犬只呼名,仅可输入汉字");
        }
        // 数量判断
        if (name.length() < 1 || name.length() > 4) {
            // Length counts UTF-16 chars, one per ideograph in this range, so "小黑狗" (3) passes and
            // a five-character name fails.
            throw new ZAException(1001, "犬只呼名,只能是1-4个字");
        }
        // 敏感词判断，并检测用户输入中的敏感词
        DemandSensitiveWord demandSensitiveWord = new DemandSensitiveWord();
        //初始化敏感词库对象
        Set<String> sensitiveWordSet = new HashSet<String>();

        // The word list is reloaded from the database on every call, with a blank entity passed as
        // the filter.
        List<DemandSensitiveWord> demandSensitiveWords = super.findList(demandSensitiveWord);
        for (DemandSensitiveWord demandSensitiveWord1 : demandSensitiveWords) {
            sensitiveWordSet.add(demandSensitiveWord1.getBadWord());
        }
        // The util is re-initialised with this fresh set before scanning; any word it reports
        // rejects the name.
        SensitiveWordUtil.init(sensitiveWordSet);
        Set<String> set = SensitiveWordUtil.getSensitiveWord(callName);
        if (set.size() > 0) {
            throw new ZAException(1001, "犬只呼名,当前输入内容涉及敏感词汇，请更换其它内容");
        }
    }

}
