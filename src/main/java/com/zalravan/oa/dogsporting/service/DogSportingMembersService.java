/*
 * Manages sporting-dog club member records: member lookups, validated saves, and Excel import and
 * export on top of the generic CRUD service. Both save and importMember pass through
 * parameterValidate, and save gives new records a member code from SysCodeUtil before persisting.
 * Imported rows hold display labels such as 男 or 基础会员, which importMember turns into dictionary
 * values before saving, while export turns stored values back into labels. The class defaults to
 * read-only transactions, and only save, delete and importMember declare writable ones.
 */
package com.zalravan.oa.dogsporting.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dogsporting.dao.DogSportingMembersDao;
import com.zalravan.oa.dogsporting.entity.DogSportingMembers;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.google.common.collect.Lists;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.IdcardUtils;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 犬运动会员Service
 */
@Service
@Transactional(readOnly = true)
public class DogSportingMembersService extends CrudService<DogSportingMembersDao, DogSportingMembers> {



    /**
     * Plain delegations to the generic CRUD base, with the class-level read-only transaction
     * applied.
     */
    public DogSportingMembers get(String id) {
        return super.get(id);
    }

    public List<DogSportingMembers> findList(DogSportingMembers dogSportingMembers) {
        return super.findList(dogSportingMembers);
    }

    public Page<DogSportingMembers> findPage(Page<DogSportingMembers> page, DogSportingMembers dogSportingMembers) {
        return super.findPage(page, dogSportingMembers);
    }

    @Transactional(readOnly = false)
    public void save(DogSportingMembers dogSportingMembers) {
        // 参数校验
        parameterValidate(dogSportingMembers);
        // A code is generated only for new records, so updates keep their existing member code.
        if(dogSportingMembers.getIsNewRecord()) {
            // 新增，设置编号
            dogSportingMembers.setMemberCode(SysCodeUtil.getCDSCMemberCode());
        }
        // Validation has already passed by this point, because any failed check throws before the
        // base save runs.
        super.save(dogSportingMembers);
    }


    @Transactional(readOnly = false)
    public void delete(DogSportingMembers dogSportingMembers) {
        super.delete(dogSportingMembers);
    }


    /**
     * The checks run in a fixed order, and the first failure throws a ZAException with code 1
     * whose message includes the member name. For example, a valid name with mobile 2123 fails the
     * mobile check and never reaches the card checks.
     */
    private void parameterValidate(DogSportingMembers dogSportingMembers) {
        // This regex matches one or more characters in the basic CJK range only, so Latin letters,
        // digits or spaces fail it.
        String regex = "[\\u4e00-\\u9fa5]+";
        if(dogSportingMembers.getName().length() > 10 || !dogSportingMembers.getName().matches(regex)) throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员姓名需为中文，长度10个字符内");
        if(!(dogSportingMembers.getMobile().length()==11) || !dogSportingMembers.getMobile().matches("^1\\d{10}$")) throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：电话号码需为11位数字");
        // The ID-card format check applies only when cardType is the stored value id_card.
        // Imported rows still carry the label 身份证 at this point, so they skip it.
        if("id_card".equals(dogSportingMembers.getCardType()) && !IdcardUtils.validateCard(dogSportingMembers.getCardNo())) {
            throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员证件编号不符合身份证规范");
        }
        if(StringUtils.isBlank(dogSportingMembers.getCardNo())) {
            throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员证件编号为空");
        }
        // The card number is rejected when the DAO counts at least one matching row for this card
        // number and member code.
        if(!StringUtils.isBlank(dogSportingMembers.getCardNo()) && checkCardNoByMemberCode(dogSportingMembers)) {
            throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员证件编号已存在");
        }
        if(StringUtils.isBlank(dogSportingMembers.getMemberType())) {
            throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员类型不能为空");
        }
        if(StringUtils.isBlank(dogSportingMembers.getGender())) {
            throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员性别不能为空");
        }
        if(StringUtils.isBlank(dogSportingMembers.getProvince())) {
            throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员省份不能为空");
        }
        if(StringUtils.isBlank(dogSportingMembers.getCity())) {
            throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员城市不能为空");
        }
        if(StringUtils.isBlank(dogSportingMembers.getArea())) {
            throw new ZAException(1, "会员"+dogSportingMembers.getName()+"：会员区域不能为空");
        }
    }


    private boolean checkCardNoByMemberCode(DogSportingMembers dogSportingMembers) {
        return dao.getCardNoCountByMemberCode(dogSportingMembers.getCardNo(), dogSportingMembers.getMemberCode())>0;
    }


    // 犬运动会员导入excel模板
    public String importFileTemplate(HttpServletResponse response) throws IOException {
        // Builds one sample row of hint text for the template. Because setCardNo is called twice,
        // the sample card number cell shows the later text.
        List<DogSportingMembers> list = Lists.newArrayList();
        DogSportingMembers member = new DogSportingMembers();
        member.setName("姓名");
        member.setGender("男/女");
        member.setMobile("电话");
        member.setCardType("护照/身份证");
        member.setCardNo("110101xxxxxxxxxxxx");
        member.setMemberType("基础会员/专业会员");
        member.setCardNo("导入会员无实名校验");
        member.setProvince("xx省");
        member.setCity("xx市");
        member.setArea("xx区");
        member.setStreet("xxxxxx街道");
        member.setRemarks("备注");
        list.add(member);
        // Writes the template titled 犬运动会员信息 straight to the HTTP response as an xlsx download.
        // Nothing is returned, so the caller gets null.
        new ExportExcel("犬运动会员信息", DogSportingMembers.class, 2)
                .setDataList(list).write(response, "犬运动会员数据导入模板.xlsx").dispose();
        return null;
    }

    @Transactional(readOnly = false)
    public void importMember(MultipartFile file) throws IOException, InvalidFormatException, IllegalAccessException, InstantiationException {
        // An AtomicInteger is used because the lambda below cannot reassign a local counter.
        AtomicInteger count = new AtomicInteger();
        ImportExcel ei = new ImportExcel(file, 1, 0);
        List<DogSportingMembers> list = ei.getDataList(DogSportingMembers.class);
        // Rows with a blank name are skipped without error. Any other invalid row throws and stops
        // the loop, so the rows after it are never processed.
        list.forEach(member -> {
            if (StringUtils.isBlank(member.getName())){
                return;
            }
            // 参数校验
            parameterValidate(member);
            // These label checks run after parameterValidate, which only required type and gender
            // to be non-blank.
            if ("基础会员".equals(member.getMemberType()) || "专业会员".equals(member.getMemberType())) {} else
                throw new ZAException(1, "会员类型需为基础会员或专业会员");
            if ("男".equals(member.getGender()) || "女".equals(member.getGender())) {} else
                throw new ZAException(1, "会员性别需为男或女");
            if ("护照".equals(member.getCardType()) || "身份证".equals(member.getCardType()) ) {} else
                throw new ZAException(1, "会员证件类型需为护照或身份证");
            // Each label is swapped for its dictionary value before saving, so stored data matches
            // what the edit forms use.
            member.setMemberType(DictUtils.getDictValue(member.getMemberType(), "dog_sporting_member_type", null));
            member.setGender(DictUtils.getDictValue(member.getGender(), "user_gender", null));
            member.setCardType(DictUtils.getDictValue(member.getCardType(), "user_card_type", null));
            save(member);
            count.getAndIncrement();
        });
        // The import fails when every row had a blank name.
        if (count.get() <= 0) {
            throw new ZAException(1, "导入失败，Excel中无数据");
        }
    }

    public DogSportingMembers getByMemberCode(String memberCode) {
        // A blank code returns null without querying the DAO.
        if(!StringUtils.isBlank(memberCode)) return dao.getByMemberCode(memberCode);
        return null;
    }

    public DogSportingMembers getByMemberMobile(String mobile) {
        // A blank mobile also returns null without querying the DAO.
        if(!StringUtils.isBlank(mobile)) return dao.getByMemberMobile(mobile);
        return null;
    }

    /**
     * Converts dictionary values back to display labels on the listed entities themselves, for
     * writing to a spreadsheet. Rows with a blank name keep their raw stored values.
     */
    public List<DogSportingMembers> export(DogSportingMembers dogSportingMembers) {
        List<DogSportingMembers>  list = this.findList(dogSportingMembers);
        list.forEach(member -> {
            if (StringUtils.isBlank(member.getName())) {
                return;
            }
            member.setMemberType(DictUtils.getDictLabel(member.getMemberType(), "dog_sporting_member_type", null));
            member.setGender(DictUtils.getDictLabel(member.getGender(), "user_gender", null));
            member.setCardType(DictUtils.getDictLabel(member.getCardType(), "user_card_type", null));
        });
        return list;
    }
}
