/*
 * Serves the public grooming-website content, read-only: the banner list, a paged information
 * list, information detail and the footer. Each method loads records through its admin service and
 * fills response VOs with Spring BeanUtils.copyProperties, which copies readable-to-writable
 * properties of matching name and compatible type. copyList applies this to lists. Bad input
 * raises ZAException with code 1001, or 1002 for a page size under one.
 */
package com.zalravan.restful.v1.gcWeb.service;

import com.zalravan.core.ListResultDto;
import com.zalravan.core.PageResultDto;
import com.zalravan.core.ResultDto;
import com.zalravan.core.ZAException;
import com.zalravan.oa.gcWeb.entity.GCWebBanner;
import com.zalravan.oa.gcWeb.entity.GCWebFooter;
import com.zalravan.oa.gcWeb.entity.GCWebInfo;
import com.zalravan.oa.gcWeb.service.GCWebBannerService;
import com.zalravan.oa.gcWeb.service.GCWebFooterService;
import com.zalravan.oa.gcWeb.service.GCWebInfoService;
import com.zalravan.restful.v1.gcWeb.vo.GCWebBannerResponse;
import com.zalravan.restful.v1.gcWeb.vo.GCWebDetailRequest;
import com.zalravan.restful.v1.gcWeb.vo.GCWebDetailResponse;
import com.zalravan.restful.v1.gcWeb.vo.GCWebFooterResponse;
import com.zalravan.restful.v1.gcWeb.vo.GCWebPageRequest;
import com.zalravan.restful.v1.gcWeb.vo.GCWebPageResponse;
import com.thinkgem.jeesite.common.persistence.Page;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容官网（开放接口）Service
 * <p>
 * Reads the site content through the admin services of oa.gcWeb: banners, the site information
 * (分页列表和详情) and the footer. Each answer copies the same-named properties of the record.
 */
@Service
@Transactional(readOnly = true)
public class RestGCWebService {

    @Autowired
    private GCWebBannerService gcWebBannerService;

    @Autowired
    private GCWebInfoService gcWebInfoService;

    @Autowired
    private GCWebFooterService gcWebFooterService;

    /**
     * 轮播图列表
     */
    public ListResultDto<GCWebBannerResponse> findBanner() {
        // No filter fields are set on the GCWebBanner passed as criteria.
        List<GCWebBanner> list = gcWebBannerService.findList(new GCWebBanner());
        return ListResultDto.success(copyList(list, GCWebBannerResponse::new));
    }

    /**
     * 网站信息分页列表
     */
    public PageResultDto<GCWebPageResponse> findPage(GCWebPageRequest request) {
        // A page number or size that is not given keeps the Page defaults.
        Page<GCWebInfo> page = new Page<GCWebInfo>();
        if (request != null && request.getPageNo() != null) {
            page.setPageNo(request.getPageNo());
        }
        if (request != null && request.getPageSize() != null) {
            // Sizes of 0 or less, such as 0 or -5, are rejected; the page number is passed on
            // unchecked.
            if (request.getPageSize() <= 0) {
                throw new ZAException(1002, "每页展示条数应大于0");
            }
            page.setPageSize(request.getPageSize());
        }
        page = gcWebInfoService.findPage(page, new GCWebInfo());
        // The count passed along is the total record count reported by the page, not the size of
        // this page.
        return PageResultDto.success(copyList(page.getList(), GCWebPageResponse::new), page.getCount());
    }

    /**
     * 网站信息详情
     */
    public ResultDto<GCWebDetailResponse> findDetail(GCWebDetailRequest request) {
        // A null request or a blank id is rejected before any lookup.
        if (request == null || StringUtils.isBlank(request.getId())) {
            throw new ZAException(1001, "ID不能为空");
        }
        GCWebInfo info = gcWebInfoService.get(request.getId());
        if (info == null) {
            throw new ZAException(1001, "信息不存在");
        }
        GCWebDetailResponse response = new GCWebDetailResponse();
        BeanUtils.copyProperties(info, response);
        return ResultDto.success(response);
    }

    /**
     * 底部信息：取第一条，没有时 data 为 null
     */
    public ResultDto<GCWebFooterResponse> findFooter() {
        // Only the first record in findList's order is answered; any further rows are ignored.
        List<GCWebFooter> list = gcWebFooterService.findList(new GCWebFooter());
        if (list == null || list.isEmpty()) {
            return ResultDto.success(null);
        }
        GCWebFooterResponse response = new GCWebFooterResponse();
        BeanUtils.copyProperties(list.get(0), response);
        return ResultDto.success(response);
    }

    /**
     * The factory makes a fresh VO for each element, so an empty list gives an empty list, while a
     * null list throws here.
     */
    private static <S, R> List<R> copyList(List<S> list, Supplier<R> factory) {
        return list.stream().map(source -> {
            R target = factory.get();
            BeanUtils.copyProperties(source, target);
            return target;
        }).collect(Collectors.toList());
    }

}
