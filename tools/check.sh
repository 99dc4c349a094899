#!/usr/bin/env bash
# Compiles every file of src/main/java and stubs/ (profile "all") in a private copy of the tree,
# so that several people can check at once. Usage: tools/check.sh NAME [PATH-FILTER-REGEX]
# Prints the compiler errors (those whose path matches the filter, if given) and their count.
set -u
name=${1:?name}; filter=${2:-.}
src=$(cd "$(dirname "$0")/.." && pwd)
dst=/tmp/check-$name
mkdir -p "$dst"
rsync -a --delete --exclude target --exclude .git "$src/" "$dst/"
if [ ! -d "$dst/target/aars" ] && [ -d "$src/target/aars" ]; then
  mkdir -p "$dst/target" && cp -r "$src/target/aars" "$src/target/aar-files" "$dst/target/"
fi
cd "$dst" && mvn -o -q -B -Pall compile > "$dst/build.log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/)' "$dst/build.log" | sed -e 's#file://##' -e "s#$dst/##" | grep -E "$filter" | sort -u > "$dst/errors.txt"
cat "$dst/errors.txt" | head -${LIMIT:-300}
echo "errors shown: $(wc -l < "$dst/errors.txt") (all: $(grep -cE '^\[ERROR\] (file:|/)' "$dst/build.log")); build rc=$rc; log: $dst/build.log"
