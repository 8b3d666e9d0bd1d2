package com.zalravan.oa.groomer.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
* @Description: 提交笔试请求
*/
@Data
public class CommitWrittenExamRequest implements Serializable {


    /**
     * 试卷id
     */
    private String examPaperId;

    /**
     * 结束考试时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endExamTime;

    /**
     * 交卷类型
     */
    private Integer commitExamType;

    /**
     * 最后选择时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date lastSelectedTime;

    /**
     * 笔试信息Id
     */
    private String writtenInfoId;

    /**
     * 提交笔试详情集合
     */
    List<CommitWrittenExamDetailRequest> commitWrittenExamDetailRequests;
}
