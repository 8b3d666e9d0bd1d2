/*
 * Spring service over NativeDogInfoDao for dog information articles. The class-level read-only
 * transaction applies to get, findList and findPage, which only delegate to CrudService. save and
 * delete override that setting with writable transactions. save decodes HTML entities in the
 * detail text before delegating, so stored content holds raw markup rather than entity-escaped
 * text.
 */
package com.zalravan.oa.nativedog.service;

import com.zalravan.oa.nativedog.dao.NativeDogInfoDao;
import com.zalravan.oa.nativedog.entity.NativeDogInfo;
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
public class NativeDogInfoService extends CrudService<NativeDogInfoDao, NativeDogInfo> {

    @Override
    public NativeDogInfo get(String id) {
        return super.get(id);
    }
    
    @Override
    public List<NativeDogInfo> findList(NativeDogInfo nativeDogInfo) {
        return super.findList(nativeDogInfo);
    }
    
    @Override
    public Page<NativeDogInfo> findPage(Page<NativeDogInfo> page, NativeDogInfo nativeDogInfo) {
        return super.findPage(page, nativeDogInfo);
    }
    
    /**
     * A writable transaction is declared here because the class default is read-only; without it
     * this write would run under a read-only transaction.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(NativeDogInfo nativeDogInfo) {
        // Entity-escaped input is decoded back to markup before saving, e.g. &lt;b&gt; becomes
        // <b>; a blank or null detail is saved unchanged.
        if(StringUtils.isNotBlank(nativeDogInfo.getInfoDetail())){
            nativeDogInfo.setInfoDetail(StringEscapeUtils.unescapeHtml4(nativeDogInfo.getInfoDetail()));
        }
        super.save(nativeDogInfo);
    }
    
    @Override
    @Transactional(readOnly = false)
    public void delete(NativeDogInfo nativeDogInfo) {
        super.delete(nativeDogInfo);
    }

    
}
