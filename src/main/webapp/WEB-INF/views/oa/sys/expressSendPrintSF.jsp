<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="printTitle" value="${empty printTitle ? '顺丰快递单打印' : printTitle}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${printTitle}</title></head>
<body onload="window.print()">
	<h1>${printTitle}</h1>
	<table>
		<tr><th>订单号</th><td><c:out value="${expressSend.expressNo}"/></td><th>运单号</th><td><c:out value="${expressSend.otherExpressNo}"/></td></tr>
		<tr><th>收件人</th><td><c:out value="${expressSend.receiver}"/> <c:out value="${expressSend.phone}"/></td>
			<th>邮编</th><td><c:out value="${expressSend.postcode}"/></td></tr>
		<tr><th>地址</th><td colspan="3"><c:out value="${expressSend.province}${expressSend.city}${expressSend.area}${expressSend.address}"/></td></tr>
		<tr><th>付款方式</th><td>${expressSend.expressType == '2' ? '寄付月结' : expressSend.expressType == '1' ? '到付' : ''}</td>
			<th>邮寄日期</th><td><fmt:formatDate value="${expressSend.postDate}" pattern="yyyy-MM-dd"/></td></tr>
		<tr><th>托寄物</th><td colspan="3"><c:out value="${expressSend.content}"/></td></tr>
	</table>
</body>
</html>
