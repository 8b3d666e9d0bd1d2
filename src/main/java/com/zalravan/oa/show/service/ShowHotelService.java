/*
 * Spring CRUD service for show hotel records, built on the jeesite CrudService base, with reads in
 * read-only transactions and writes in writable ones. save unescapes HTML entities in the hotel
 * info before delegating, and findAllList queries the DAO with a new, empty ShowHotel as its
 * parameter.
 */
package com.zalravan.oa.show.service;

import com.zalravan.oa.show.dao.ShowHotelDao;
import com.zalravan.oa.show.entity.ShowHotel;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬展酒店管理Service
 */
@Service
@Transactional(readOnly = true)
public class ShowHotelService extends CrudService<ShowHotelDao, ShowHotel> {

    public ShowHotel get(String id) {
        return super.get(id);
    }

    public List<ShowHotel> findList(ShowHotel showHotel) {
        return super.findList(showHotel);
    }

    public Page<ShowHotel> findPage(Page<ShowHotel> page, ShowHotel showHotel) {
        return super.findPage(page, showHotel);
    }

    @Transactional(readOnly = false)
    public void save(ShowHotel showHotel) {
        // Hotel info is stored unescaped, so an entity such as "&lt;p&gt;" becomes "<p>". Blank or
        // null info is saved as it is.
        if (StringUtils.isNotBlank(showHotel.getHotelInfo())) {
            showHotel.setHotelInfo(StringEscapeUtils.unescapeHtml4(showHotel.getHotelInfo()));
        }
        // Unescaping runs before super.save, so the stored text is already unescaped.
        super.save(showHotel);
    }

    @Transactional(readOnly = false)
    public void delete(ShowHotel showHotel) {
        super.delete(showHotel);
    }

    /**
     * 查询所有犬展酒店
     */
    public List<ShowHotel> findAllList() {
        // A fresh ShowHotel is passed instead of a caller-supplied filter.
        return dao.findAllList(new ShowHotel());
    }

}
