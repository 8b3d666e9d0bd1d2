/*
 * Exposes read-only GET endpoints for partner organizations, offices and provinces under the open
 * API path. Each handler passes the raw HttpServletRequest to RestOrgService or AreaService, gets
 * back a RESTResponse and writes it with ServletUtils.writeResponse. Paging and filtering are
 * therefore decided inside the services, not by Spring parameter binding. The Swagger annotations
 * only document query parameters and sample replies; they do not change how requests are handled.
 */
package com.zalravan.restful.v1.open;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.sys.service.RestOrgService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.modules.sys.service.AreaService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags="合作机构接口--dev")
@Controller
@RequestMapping(value = "/api/v1/open/org")
public class OpenOrgController extends BaseRestController {

	
	/**
	 * Backs the organization and office listings; areaService is used only for the province list.
	 */
	@Autowired
	private RestOrgService restOrgService;
	@Autowired
	private AreaService areaService;

	@RequestMapping(value="/list",method=RequestMethod.GET)
	@ResponseBody
	public void getList(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// Only the request goes to the service here, whereas orgList also hands over the response
		// object.
		RESTResponse result
		  =restOrgService.getList(request);
        ServletUtils.writeResponse(response, result);
	}
	
	@ApiOperation(value="APP合作机构列表")
	@ApiImplicitParams({
        // These query parameters are not method arguments; any filtering on them happens inside
        // RestOrgService.orgList, which receives the whole request, so renaming one here changes
        // only the generated documentation.
        @ApiImplicitParam(paramType = "query", name = "pageNo",  value = "页码"),
        @ApiImplicitParam(paramType = "query", name = "pageSize", value = "条数"),
        @ApiImplicitParam(paramType = "query", name = "orgType", value = "类型：chongjihemendian鉴定门店、hospital 合作医院、club 地方俱乐部、catRenZheng 国际纯种犬猫认证服务中心、singleTypeClub 单犬种俱乐部"),
		@ApiImplicitParam(paramType = "query", name = "province", value = "省"),
        @ApiImplicitParam(paramType = "query", name = "orgSite", value = "所属协会：1CKU、2CKUMC"),
		@ApiImplicitParam(paramType = "query", name = "name", value = "名称")
    })
	@ApiResponses(value = {
        @ApiResponse(code = 0, message = "{\n" +
                "  \"rc\": 0,\n" +
                "  \"msg\": \"OK\",\n" +
                "  \"data\": [\n" +
                "    {\n" +
                "      \"orgType\": \"单犬种俱乐部\",\n" +
                "      \"orgSite\": \"CKU\",\n" +
                "      \"address\": \"示例省示例市示例区示例工业园\",\n" +
                "      \"province\": \"示例省示例市\",\n" +
                "      \"name\": \"示例犬种俱乐部\",\n" +
                "      \"tel\": \"13000000000\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"orgType\": \"合作医院\",\n" +
                "      \"address\": \"示例省示例市示例区示例路1号\",\n" +
                "      \"province\": \"示例省示例市\",\n" +
                "      \"name\": \"示例宠物医院\",\n" +
                "      \"tel\": \"0000-00000000\"\n" +
                "    }\n" +
                "  ]\n" +
                "}"
	)})
	@RequestMapping(value="/orgList",method=RequestMethod.GET)
	@ResponseBody
	public void orgList(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// The response object reaches the service as well as writeResponse, so anything the
		// service sets on it is in place before the body is written.
		RESTResponse result
		  =restOrgService.orgList(request,response);
        ServletUtils.writeResponse(response, result);
	}
	
	/**
	 * Provinces come from AreaService, not RestOrgService; in the sample each entry's name and
	 * value are both the province name.
	 */
	@ApiOperation(value="APP省列表")
	@ApiResponses(value = {
        @ApiResponse(code = 0, message = "{\n" +
                "  \"rc\": 0,\n" +
                "  \"msg\": \"OK\",\n" +
                "  \"data\": [\n" +
                "    {\n" +
                "      \"name\": \"北京市\",\n" +
                "      \"value\": \"北京市\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"黑龙江省\",\n" +
                "      \"value\": \"黑龙江省\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"江苏省\",\n" +
                "      \"value\": \"江苏省\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"浙江省\",\n" +
                "      \"value\": \"浙江省\"\n" +
                "    }}"
	)})
	@RequestMapping(value="/getProvinceList",method=RequestMethod.GET)
	@ResponseBody
	public void getProvinceList(HttpServletRequest request, HttpServletResponse response) throws IOException {
		RESTResponse result
		  =areaService.getProvinceList(request);
        ServletUtils.writeResponse(response, result);
	}

	/**
	 * Follows the same pattern as getList, with RestOrgService.getOfficeList reading its inputs
	 * from the request.
	 */
	@RequestMapping(value="/office/list",method=RequestMethod.GET)
	@ResponseBody
	public void getOfficeList(HttpServletRequest request, HttpServletResponse response) throws IOException {
		RESTResponse result
				=restOrgService.getOfficeList(request);
		ServletUtils.writeResponse(response, result);
	}
	
}
