<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>会员区域报表</title></head>
<body>
	<h1>会员区域报表</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/report/reportMemberArea"/>
	<p><a href="${base}/memberList">会员报表</a></p>
	<form method="get" action="${base}/list">
		<label>办事处 <input type="text" name="officeName" value="<c:out value='${reportMemberArea.officeName}'/>"></label>
		<label>年度 <input type="text" name="periodYear" value="<c:out value='${reportMemberArea.periodYear}'/>"></label>
		<label>周期类型（月数） <input type="text" name="periodType" value="<c:out value='${reportMemberArea.periodType}'/>"></label>
		<label>期数 <input type="text" name="periodNo" value="<c:out value='${reportMemberArea.periodNo}'/>"></label>
		<input type="hidden" name="pageNo" value="${page.pageNo}"><input type="hidden" name="pageSize" value="${page.pageSize}">
		<button type="submit">查询</button>
		<button type="submit" formaction="${base}/export">导出</button>
	</form>
	<c:set var="groups" value="validTotal,addedTotal,lossTotal,renewalTotal,keepTotal"/>
	<table>
		<thead>
			<tr><th rowspan="2">办事处</th><th rowspan="2">省份</th>
				<th colspan="5">有效</th><th colspan="5">新增</th><th colspan="5">流失</th><th colspan="5">续费</th><th colspan="5">留存</th></tr>
			<tr><c:forTokens items="${groups}" delims=","><th>合计</th><th>银卡</th><th>金卡</th><th>铂金卡</th><th>紫金卡</th></c:forTokens></tr>
		</thead>
		<tbody>
		<c:forEach items="${page.list}" var="r">
			<tr>
				<td><c:out value="${r.officeName}"/></td>
				<td><c:out value="${r.province}"/></td>
				<c:forTokens items="${groups}" delims="," var="g"><c:forEach items="${r.reportVo[g]}" var="e"><td>${e.value}</td></c:forEach></c:forTokens>
			</tr>
		</c:forEach>
		<c:if test="${not empty total}">
			<tr><td colspan="2">合计</td>
				<c:forTokens items="${groups}" delims="," var="g"><c:forEach items="${total[g]}" var="e"><td>${e.value}</td></c:forEach></c:forTokens></tr>
		</c:if>
		</tbody>
	</table>
	<c:if test="${not empty page}"><p>共 ${page.count} 条，第 ${page.pageNo} 页</p></c:if>
</body>
</html>
