/*
 * Answers the member app's "my dogs" requests for the signed-in member, whose member code scopes
 * every query. The two list methods read paging parameters, turn them into a row offset with
 * offset(), then fetch a page and a separate total from DogDao. They wrap both in a
 * PageBeanResult, with each dog flattened by toList into a map of display strings. putMyDog and
 * addDogNose first pass the dog through getMyDog, which refuses missing or foreign dogs. putMyDog
 * then rewrites the sold marker and addDogNose links a nose record. getDogBreedList lists the
 * breeds found among the member's dogs.
 */
package com.zalravan.restful.v1.breeder.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.breeder.dao.StudDogDao;
import com.zalravan.oa.breeder.entity.StudDog;
import com.zalravan.oa.breeder.service.StudDogService;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogNoseDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogNose;
import com.zalravan.oa.dog.service.DogNoseService;
import com.zalravan.oa.dog.service.DogTypeService;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员APP我的犬（繁育）Service
 */
@Service
@Transactional(readOnly = true)
public class RestBreederService {

    /**
     * 列表类型：未出售
     */
    public static final String TYPE_UNSOLD = "unsold";
    /**
     * 列表类型：已出售
     */
    public static final String TYPE_SOLD = "sold";

    @Autowired
    private DogDao dogDao;
    @Autowired
    private DogTypeService dogTypeService;
    @Autowired
    private DogNoseDao dogNoseDao;
    @Autowired
    private StudDogDao studDogDao;
    @Autowired
    private StudDogService studDogService;
    @Autowired
    private DogNoseService dogNoseService;

    /**
     * 我的犬（犬主为当前会员），参数 pageNo、pageSize
     */
    public RESTResponse getMyDog(HttpServletRequest request) {
        Member member = UserUtils.getLoginMember();
        // A missing pageNo becomes 1 and a missing pageSize becomes 10.
        int pageNo = ServletUtils.getParameterInt(request, "pageNo", 1);
        int pageSize = ServletUtils.getParameterInt(request, "pageSize", 10);
        List<Dog> dogs = dogDao.getMyDogByMemberCode(member.getMemberCode(), offset(pageNo, pageSize), pageSize);
        // The total is counted separately from the page, so the client can work out the number of
        // pages. For example, a total of 23 with a pageSize of 10 gives 3 pages.
        long total = dogDao.getMyDogCountByMemberCode(member.getMemberCode());
        return new RESTResponse("list", new PageBeanResult(toList(dogs, member), total));
    }

    /**
     * 我的血统犬列表，参数 type（unsold 未出售 / sold 已出售，空为全部）、searchKey、pageNo、pageSize
     */
    public RESTResponse getMyDogList(HttpServletRequest request) {
        Member member = UserUtils.getLoginMember();
        String memberCode = member.getMemberCode();
        String type = ServletUtils.getParameter(request, "type");
        String searchKey = ServletUtils.getParameter(request, "searchKey");
        int pageNo = ServletUtils.getParameterInt(request, "pageNo", 1);
        int pageSize = ServletUtils.getParameterInt(request, "pageSize", 10);
        int offset = offset(pageNo, pageSize);
        List<Dog> dogs;
        long total;
        // Only the exact strings "unsold" and "sold" pick a filtered query. An empty, missing or
        // other value falls through to the list of all dogs.
        if (TYPE_UNSOLD.equals(type)) {
            dogs = dogDao.getMyUnsoldDog(memberCode, searchKey, offset, pageSize);
            total = dogDao.getMyUnsoldDogCount(memberCode, searchKey);
        } else if (TYPE_SOLD.equals(type)) {
            dogs = dogDao.getMySoldDog(memberCode, searchKey, offset, pageSize);
            total = dogDao.getMySoldDogCount(memberCode, searchKey);
        } else {
            dogs = dogDao.getMyAllDog(memberCode, searchKey, offset, pageSize);
            total = dogDao.getMyAllDogCount(memberCode, searchKey);
        }
        return new RESTResponse("list", new PageBeanResult(toList(dogs, member), total));
    }

    /**
     * 标记我的犬已出售/未出售
     * <p>
     * Body: {"id": 犬只id, "type": "sold" / "unsold"}. Only dogs owned by the member.
     */
    @Transactional(readOnly = false)
    public RESTResponse putMyDog(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        String type = vo.optString("type");
        // The type is checked before the dog is loaded, so a bad type fails without a query.
        if (!TYPE_SOLD.equals(type) && !TYPE_UNSOLD.equals(type)) {
            throw new ZAException(1001, "出售状态有误");
        }
        Dog dog = getMyDog(vo.optString("id"));
        String memberCode = UserUtils.getLoginMember().getMemberCode();
        // 先清除再标记，重复提交不会产生重复记录
        dogDao.deleteSoldDog(dog.getId(), memberCode);
        if (TYPE_SOLD.equals(type)) {
            dogDao.saveSoldDog(dog.getId(), memberCode);
        }
        return new RESTResponse();
    }

    /**
     * 我名下犬只的犬种
     */
    public RESTResponse getDogBreedList() {
        String memberCode = UserUtils.getLoginMember().getMemberCode();
        List<Map<String, String>> list = new ArrayList<>();
        for (String dogBreed : dogDao.getDogBreedListByMemberCode(memberCode)) {
            // Blank breed codes are skipped, so they produce no list entries.
            if (StringUtils.isBlank(dogBreed)) {
                continue;
            }
            Map<String, String> item = new LinkedHashMap<>();
            item.put("dogBreed", dogBreed);
            // The display name comes from DogTypeService, and the raw code is kept alongside it
            // under "dogBreed".
            item.put("dogBreedName", dogTypeService.getBreedCnNameOrCode(dogBreed));
            list.add(item);
        }
        return new RESTResponse("data", list);
    }

    /**
     * 为我的犬添加鼻纹
     * <p>
     * Body: {"dogId", "noseId": 第三方鼻纹标识}. Answers the nose record id and nose code; a nose id
     * already linked to another dog is refused.
     */
    @Transactional(readOnly = false)
    public RESTResponse addDogNose(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        Dog dog = getMyDog(vo.optString("dogId"));
        // A null id from saveNoseId is treated as the nose already belonging to another dog. No
        // birth certificate id is passed, only the dog id.
        String noseRecordId = dogNoseService.saveNoseId(vo.optString("noseId"), null, dog.getId());
        if (noseRecordId == null) {
            throw new ZAException(1001, "该鼻纹已被其他犬只使用");
        }
        DogNose dogNose = dogNoseService.get(noseRecordId);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("id", noseRecordId);
        data.put("noseCode", dogNose == null ? "" : StringUtils.defaultString(dogNose.getNoseCode()));
        return new RESTResponse("data", data);
    }

    /**
     * Each value becomes a String or an age value, with nulls replaced by "". Every dog causes its
     * own breed-name, age, stud dog and nose lookups.
     */
    private List<Map<String, Object>> toList(List<Dog> dogs, Member member) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Dog dog : dogs) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", dog.getId());
            item.put("pedigreeCertifiedCode", StringUtils.defaultString(dog.getPedigreeCertifiedCode()));
            item.put("dogBreed", dogTypeService.getBreedCnNameOrCode(dog.getDogBreed()));
            item.put("gender", StringUtils.defaultString(dog.getGender()));
            item.put("nickname", StringUtils.defaultString(dog.getCallName()));
            // Uses the Chinese name unless it is blank, then the English name, and "" if both are
            // missing.
            item.put("dogName", StringUtils.defaultIfBlank(dog.getNameCn(), StringUtils.defaultString(dog.getNameEn())));
            item.put("age", studDogService.getAge(dog.getBirthdate()));
            StudDog studDog = studDogDao.getByDogId(dog.getId());
            // A dog with no stud dog record gets "" for all three stud fields, so the keys are
            // always present.
            item.put("studDogId", studDog == null ? "" : studDog.getId());
            item.put("studDogState", studDog == null ? "" : StringUtils.defaultString(studDog.getState()));
            item.put("studDogCoverImg", studDog == null ? "" : StringUtils.defaultString(studDog.getCoverImg()));
            // The one-to-ten-years age check is encoded as "1" or "0".
            item.put("ageOneToTen", studDogService.isAgeOneToTen(dog.getBirthdate()) ? "1" : "0");
            // The city comes from the member, not the dog, so it is the same on every item.
            item.put("city", StringUtils.defaultString(member.getCity()));
            // The lookup is by dog id alone, with null as the birth certificate id.
            DogNose dogNose = dogNoseDao.getByDogIdODogBirthCertificateId(null, dog.getId());
            item.put("noseCode", dogNose == null ? "" : StringUtils.defaultString(dogNose.getNoseCode()));
            list.add(item);
        }
        return list;
    }

    private Dog getMyDog(String id) {
        // A blank id skips the query and gives the same "not found" error as an unknown id.
        Dog dog = StringUtils.isBlank(id) ? null : dogDao.get(id);
        if (dog == null) {
            throw new ZAException(1001, "犬只不存在");
        }
        // The dog's member code must equal the signed-in member's code. Otherwise the call fails,
        // even though the dog exists.
        if (!StringUtils.equals(UserUtils.getLoginMember().getMemberCode(), dog.getMemberCode())) {
            throw new ZAException(1001, "该犬只不属于当前会员");
        }
        return dog;
    }

    /**
     * 这些列表的DAO分页参数为起始行号与条数
     */
    private static int offset(int pageNo, int pageSize) {
        // Gives the starting row for a page. For example, pageNo 3 with pageSize 10 gives 20. A
        // pageNo of 0 or less is treated as 1 and gives 0. The pageSize is not limited here.
        return (Math.max(pageNo, 1) - 1) * pageSize;
    }
}
