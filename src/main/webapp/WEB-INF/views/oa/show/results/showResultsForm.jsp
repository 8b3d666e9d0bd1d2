<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>犬展成绩添加</title></head>
<body>
	<h1>犬展成绩添加</h1>
	<c:if test="${not empty message}"><p class="message">${message}</p></c:if>
	<form method="post" action="${pageContext.request.contextPath}/a/results/showResults/save">
		<input type="hidden" name="id" value="<c:out value='${showResults.id}'/>">
		<label>犬展编号 <select name="showCode">
			<c:forEach items="${showCodeList}" var="code">
				<option value="<c:out value='${code}'/>" <c:if test="${code == showResults.showCode}">selected</c:if>><c:out value="${code}"/></option>
			</c:forEach>
		</select></label>
		<label>评委 <select>
			<option value=""></option>
			<c:forEach items="${showJudgeList}" var="j">
				<option value="<c:out value='${j.judgeName}'/>"><c:out value="${j.judgeName}"/></option>
			</c:forEach>
		</select></label>
		<label>血统证书号 <input type="text" name="pedigreeCertified" value="<c:out value='${showResults.pedigreeCertified}'/>"></label>
		<label>犬名 <input type="text" name="dogName" value="<c:out value='${showResults.dogName}'/>"></label>
		<label>FCI编号 <input type="text" name="fciCode" value="<c:out value='${showResults.fciCode}'/>"></label>
		<label>性别 <input type="text" name="dogGender" value="<c:out value='${showResults.dogGender}'/>"></label>
		<label>组别 <input type="text" name="ageGroup" value="<c:out value='${showResults.ageGroup}'/>"></label>
		<label>犬主 <input type="text" name="dogOwnerNameCn" value="<c:out value='${showResults.dogOwnerNameCn}'/>"></label>
		<label>BOB <input type="text" name="resultBob" value="<c:out value='${showResults.resultBob}'/>"></label>
		<label>BIG <input type="text" name="resultBig" value="<c:out value='${showResults.resultBig}'/>"></label>
		<label>BIS <input type="text" name="resultBis" value="<c:out value='${showResults.resultBis}'/>"></label>
		<label>JBIS <input type="text" name="resultJbis" value="<c:out value='${showResults.resultJbis}'/>"></label>
		<label>BBE-BIS <input type="text" name="resultBbeBis" value="<c:out value='${showResults.resultBbeBis}'/>"></label>
		<label>BBE-BIG <input type="text" name="resultBbeBig" value="<c:out value='${showResults.resultBbeBig}'/>"></label>
		<label>BBE-BISS <input type="text" name="resultBbeBiss" value="<c:out value='${showResults.resultBbeBiss}'/>"></label>
		<label>BBE-WINNER <input type="text" name="resultBbeWinner" value="<c:out value='${showResults.resultBbeWinner}'/>"></label>
		<label>OHC-BIS <input type="text" name="resultOhcBis" value="<c:out value='${showResults.resultOhcBis}'/>"></label>
		<label>OHC-BIG <input type="text" name="resultOhcBig" value="<c:out value='${showResults.resultOhcBig}'/>"></label>
		<label>OHC-BISS <input type="text" name="resultOhcBiss" value="<c:out value='${showResults.resultOhcBiss}'/>"></label>
		<label>OHC-BOH <input type="text" name="resultOhcBoh" value="<c:out value='${showResults.resultOhcBoh}'/>"></label>
		<label>年份 <input type="text" name="year" value="<c:out value='${showResults.year}'/>"></label>
		<label>CC领取
			<input type="checkbox" name="resultCcs" value="CC" <c:forEach items="${showResults.resultCcs}" var="x"><c:if test="${x == 'CC'}">checked</c:if></c:forEach>>CC
			<input type="checkbox" name="resultCcs" value="RCC" <c:forEach items="${showResults.resultCcs}" var="x"><c:if test="${x == 'RCC'}">checked</c:if></c:forEach>>RCC
			<input type="checkbox" name="resultCcs" value="JCC" <c:forEach items="${showResults.resultCcs}" var="x"><c:if test="${x == 'JCC'}">checked</c:if></c:forEach>>JCC
			<input type="checkbox" name="resultCcs" value="RJCC" <c:forEach items="${showResults.resultCcs}" var="x"><c:if test="${x == 'RJCC'}">checked</c:if></c:forEach>>RJCC
			<input type="checkbox" name="resultCcs" value="CACIB" <c:forEach items="${showResults.resultCcs}" var="x"><c:if test="${x == 'CACIB'}">checked</c:if></c:forEach>>CACIB
		</label>
		<button type="submit">保 存</button>
	</form>
</body>
</html>
