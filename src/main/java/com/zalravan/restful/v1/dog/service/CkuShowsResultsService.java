/*
 * Read-only service that turns page-based paging into a row offset. It then passes the offset, the
 * page size and the remaining filters to ShowResultsDao and returns that DAO's show results as-is.
 */
package com.zalravan.restful.v1.dog.service;

import com.zalravan.oa.show.dao.ShowResultsDao;
import com.zalravan.restful.v1.dog.model.CkuShowsResults;
import com.zalravan.util.Debugger;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class CkuShowsResultsService {
    @Autowired
    public ShowResultsDao showResultsDao;

    public List<CkuShowsResults> getShowsResult(String pedigreeCertifiedCode, Integer pageNo, Integer pageSize, String ageGroup,
                                                String annual){
        // Conversion happens only when both paging values are present; if either is null, both
        // reach the DAO exactly as received.
        if((pageNo!=null)&&(pageSize!=null)){
            // Each value is checked with Debugger.doAssert under code 1002 before the arithmetic
            // uses it.
            Debugger.doAssert(pageNo>0,1002, "起始页数应大于0");
            Debugger.doAssert(pageSize>0,1002, "每页展示条数应大于0");
            // page number becomes the row offset
            pageNo = (pageNo - 1) * pageSize;
        }
        // With pageNo 3 and pageSize 10, the DAO receives offset 20 together with pageSize 10.
        List<CkuShowsResults> list = showResultsDao.getShowsResult(pedigreeCertifiedCode, pageNo, pageSize, ageGroup, annual);
        return list;
    }
}
