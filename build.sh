set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
mvn -q dependency:copy-dependencies -Dmdep.stripVersion
P=target/public/values
mkdir -p $P
awk '/class [a-z]+ /{t=$5} /static int/{sub(/;/,"");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/pritavo/books101191/R.java >$P/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res --auto-add-overlay \
  -I target/dependency/android-all.jar -F target/app.ap_
mkdir -p target/test-classes
unzip -o -q target/dependency/monitor.aar classes.jar -d target
unzip -o -q target/classes.jar -d target/test-classes
mvn test
