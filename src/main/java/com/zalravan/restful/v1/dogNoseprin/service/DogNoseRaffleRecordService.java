/*
 * Spring service for raffle records in which every operation simply calls the jeesite CrudService
 * base, which works through DogNoseRaffleRecordDao. The class-level transaction is read-only, so
 * get, findList and findPage run read-only. Save and delete override that default with writable
 * transactions.
 */
package com.zalravan.restful.v1.dogNoseprin.service;

import com.zalravan.restful.v1.dogNoseprin.dao.DogNoseRaffleRecordDao;
import com.zalravan.restful.v1.dogNoseprin.entity.DogNoseRaffleRecord;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class DogNoseRaffleRecordService extends CrudService<DogNoseRaffleRecordDao, DogNoseRaffleRecord> {

    /**
     * Reads add no logic of their own and return exactly what the base class returns.
     */
    @Override
    public DogNoseRaffleRecord get(String id) {
        return super.get(id);
    }

    @Override
    public List<DogNoseRaffleRecord> findList(DogNoseRaffleRecord dogNoseRaffleRecord) {
        return super.findList(dogNoseRaffleRecord);
    }

    @Override
    public Page<DogNoseRaffleRecord> findPage(Page<DogNoseRaffleRecord> page, DogNoseRaffleRecord dogNoseRaffleRecord) {
        return super.findPage(page, dogNoseRaffleRecord);
    }

    /**
     * readOnly = false is required here because otherwise the class-level read-only setting would
     * wrap this write.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(DogNoseRaffleRecord dogNoseRaffleRecord) {
        super.save(dogNoseRaffleRecord);
    }

    /**
     * Delete also needs the writable override, for the same reason as save.
     */
    @Override
    @Transactional(readOnly = false)
    public void delete(DogNoseRaffleRecord dogNoseRaffleRecord) {
        super.delete(dogNoseRaffleRecord);
    }
}
