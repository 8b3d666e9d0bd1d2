<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>会员报表</title></head>
<body>
	<h1>会员报表</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/report/reportMemberArea"/>
	<p><a href="${base}/list">会员区域报表</a> | <a href="${base}/exportForm">导出新增/到期会员</a></p>
	<form method="get" action="${base}/memberList">
		<label>会员号/姓名/电话 <input type="text" name="key" value="<c:out value='${member.key}'/>"></label>
		<label>省份 <select name="registerProvince"><option value="">全部</option>
			<c:forEach items="${provincelist}" var="p"><option value="<c:out value='${p}'/>" ${member.registerProvince == p ? 'selected' : ''}><c:out value="${p}"/></option></c:forEach></select></label>
		<label>办事处 <input type="text" name="officeName" value="<c:out value='${member.officeName}'/>"></label>
		<label>会员类型 <input type="text" name="memberCardType" value="<c:out value='${member.memberCardType}'/>"></label>
		<label>有效状态 <select name="isExpires"><option value="">全部</option>
			<option value="1" ${member.isExpires == '1' ? 'selected' : ''}>有效</option>
			<option value="0" ${member.isExpires == '0' ? 'selected' : ''}>无效</option></select></label>
		<label>会员截止日期 <input type="date" name="memberEndDateStart" value="<fmt:formatDate value='${member.memberEndDateStart}' pattern='yyyy-MM-dd'/>">
			- <input type="date" name="memberEndDateEnd" value="<fmt:formatDate value='${member.memberEndDateEnd}' pattern='yyyy-MM-dd'/>"></label>
		<label>美容会员截止日期 <input type="date" name="groomerEndDateStart" value="<fmt:formatDate value='${member.groomerEndDateStart}' pattern='yyyy-MM-dd'/>">
			- <input type="date" name="groomerEndDateEnd" value="<fmt:formatDate value='${member.groomerEndDateEnd}' pattern='yyyy-MM-dd'/>"></label>
		<input type="hidden" name="pageNo" value="${page.pageNo}"><input type="hidden" name="pageSize" value="${page.pageSize}">
		<button type="submit">查询</button>
		<button type="submit" formaction="${base}/exportReportMember">导出会员信息</button>
	</form>
	<table>
		<thead><tr><th>办事处</th><th>省</th><th>市</th><th>会员号</th><th>会员姓名</th><th>会员类型</th><th>会员截止日期</th>
			<th>首次缴费时间</th><th>犬舍名称</th><th>会员电话</th><th>美容会员类型</th><th>美容会员截止日期</th><th>有效状态</th></tr></thead>
		<tbody>
		<c:forEach items="${page.list}" var="m">
			<tr>
				<td><c:out value="${m.officeName}"/></td>
				<td><c:out value="${m.registerProvince}"/></td>
				<td><c:out value="${m.registerCity}"/></td>
				<td><c:out value="${m.memberCode}"/></td>
				<td><c:out value="${m.name}"/></td>
				<td><c:out value="${m.memberCardType}"/></td>
				<td><fmt:formatDate value="${m.memberEndDate}" pattern="yyyy-MM-dd"/></td>
				<td><fmt:formatDate value="${m.firstPaymentTime}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
				<td><c:out value="${m.kennelName}"/></td>
				<td><c:out value="${m.mobile}"/></td>
				<td><c:out value="${m.groomerType}"/></td>
				<td><fmt:formatDate value="${m.groomerEndDate}" pattern="yyyy-MM-dd"/></td>
				<td>${m.isExpires == '0' ? '无效' : '有效'}</td>
			</tr>
		</c:forEach>
		</tbody>
	</table>
	<p>共 ${page.count} 条，第 ${page.pageNo} 页</p>
</body>
</html>
