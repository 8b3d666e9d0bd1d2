/*
 * Spring service over NativeDogNewsDao for announcement news. Reads pass straight through to
 * CrudService inside the class's read-only transaction, while save and delete declare readOnly =
 * false. save unescapes HTML entities in the news detail before persisting, in the same way as
 * NativeDogInfoService.
 */
package com.zalravan.oa.nativedog.service;

import com.zalravan.oa.nativedog.dao.NativeDogNewsDao;
import com.zalravan.oa.nativedog.entity.NativeDogNews;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service
 */
@Service
@Transactional(readOnly = true)
public class NativeDogNewsService extends CrudService<NativeDogNewsDao, NativeDogNews> {

    @Override
    public NativeDogNews get(String id) {
        return super.get(id);
    }
    
    @Override
    public List<NativeDogNews> findList(NativeDogNews nativeDogNews) {
        return super.findList(nativeDogNews);
    }
    
    @Override
    public Page<NativeDogNews> findPage(Page<NativeDogNews> page, NativeDogNews nativeDogNews) {
        return super.findPage(page, nativeDogNews);
    }
    
    @Override
    @Transactional(readOnly = false)
    public void save(NativeDogNews nativeDogNews) {
        // HTML entities are unescaped before storing, so &lt;p&gt; becomes <p>; a null or blank
        // news detail is left as it is.
        if(StringUtils.isNotBlank(nativeDogNews.getNewsDetail())){
            nativeDogNews.setNewsDetail(StringEscapeUtils.unescapeHtml4(nativeDogNews.getNewsDetail()));
        }
        // Runs after the unescape step, so the parent save persists the decoded detail.
        super.save(nativeDogNews);
    }
    
    /**
     * Overrides the class-level read-only setting so the delete runs in a writable transaction, as
     * save does.
     */
    @Override
    @Transactional(readOnly = false)
    public void delete(NativeDogNews nativeDogNews) {
        super.delete(nativeDogNews);
    }

    
}
