<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>会员导出</title></head>
<body>
	<h1>会员导出</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/report/reportMemberArea"/>
	<form method="post" action="${base}/memberExport">
		<label>导出类型 <select name="isAdded">
			<option value="0" ${member.isAdded == '0' ? 'selected' : ''}>新增会员（首次缴费时间）</option>
			<option value="1" ${member.isAdded == '1' ? 'selected' : ''}>到期会员（会员截止日期）</option></select></label>
		<label>开始 <input type="date" name="memberEndDateStart" value="<fmt:formatDate value='${member.memberEndDateStart}' pattern='yyyy-MM-dd'/>"></label>
		<label>结束 <input type="date" name="memberEndDateEnd" value="<fmt:formatDate value='${member.memberEndDateEnd}' pattern='yyyy-MM-dd'/>"></label>
		<button type="submit">导出</button>
	</form>
	<p><a href="${base}/memberList">返回会员报表</a></p>
</body>
</html>
